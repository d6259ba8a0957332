/*
 * Builds SelectedOfferJsonRepository from a Moshi instance and a JsonPersister, both taken from
 * providers on each get() and handed to the constructor. The factory keeps no repository of its
 * own; create() wraps the providers, and newInstance() takes ready values.
 */
package io.mercedesbenz.da.data.offer;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.mercedesbenz.da.data.json.JsonPersister;

import javax.inject.Provider;

public final class SelectedOfferJsonRepository_Factory
    implements Factory<SelectedOfferJsonRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonPersister> jsonPersisterProvider;

  public SelectedOfferJsonRepository_Factory(
      Provider<Moshi> moshiProvider, Provider<JsonPersister> jsonPersisterProvider) {
    this.moshiProvider = moshiProvider;
    this.jsonPersisterProvider = jsonPersisterProvider;
  }

  @Override
  public SelectedOfferJsonRepository get() {
    // Moshi is resolved before the persister, and a fresh repository is returned every time.
    return newInstance(moshiProvider.get(), jsonPersisterProvider.get());
  }

  public static SelectedOfferJsonRepository_Factory create(
      Provider<Moshi> moshiProvider, Provider<JsonPersister> jsonPersisterProvider) {
    return new SelectedOfferJsonRepository_Factory(moshiProvider, jsonPersisterProvider);
  }

  /**
   * Constructs the repository directly from the given values, skipping the providers.
   */
  public static SelectedOfferJsonRepository newInstance(
      Moshi moshi, JsonPersister jsonPersister) {
    return new SelectedOfferJsonRepository(moshi, jsonPersister);
  }
}
