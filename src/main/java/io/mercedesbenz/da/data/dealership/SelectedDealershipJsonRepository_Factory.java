/*
 * Builds SelectedDealershipJsonRepository from a Moshi instance and a JsonPersister, both taken
 * from providers on each get(). The factory only fetches these two values and calls the
 * constructor; it keeps no instance of its own. create() wraps the providers, and newInstance()
 * takes ready values directly.
 */
package io.mercedesbenz.da.data.dealership;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.mercedesbenz.da.data.json.JsonPersister;

import javax.inject.Provider;

public final class SelectedDealershipJsonRepository_Factory
    implements Factory<SelectedDealershipJsonRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonPersister> jsonPersisterProvider;

  public SelectedDealershipJsonRepository_Factory(
      Provider<Moshi> moshiProvider, Provider<JsonPersister> jsonPersisterProvider) {
    this.moshiProvider = moshiProvider;
    this.jsonPersisterProvider = jsonPersisterProvider;
  }

  @Override
  public SelectedDealershipJsonRepository get() {
    // Moshi is resolved before the persister. Either provider may hand back a shared instance,
    // which this factory neither checks nor caches.
    return newInstance(moshiProvider.get(), jsonPersisterProvider.get());
  }

  public static SelectedDealershipJsonRepository_Factory create(
      Provider<Moshi> moshiProvider, Provider<JsonPersister> jsonPersisterProvider) {
    return new SelectedDealershipJsonRepository_Factory(moshiProvider, jsonPersisterProvider);
  }

  /**
   * Lets callers pass a Moshi and a JsonPersister directly, skipping the providers.
   */
  public static SelectedDealershipJsonRepository newInstance(
      Moshi moshi, JsonPersister jsonPersister) {
    return new SelectedDealershipJsonRepository(moshi, jsonPersister);
  }
}
