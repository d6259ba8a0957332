/*
 * Builds HowToVideoJsonRepository from a Moshi instance and a JsonPersister, fetching both from
 * their providers on every get() and passing them to the constructor. create() only stores the
 * providers, and newInstance() accepts ready values.
 */
package io.mercedesbenz.da.data.howto;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.mercedesbenz.da.data.json.JsonPersister;

import javax.inject.Provider;

public final class HowToVideoJsonRepository_Factory implements Factory<HowToVideoJsonRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonPersister> jsonPersisterProvider;

  public HowToVideoJsonRepository_Factory(
      Provider<Moshi> moshiProvider, Provider<JsonPersister> jsonPersisterProvider) {
    this.moshiProvider = moshiProvider;
    this.jsonPersisterProvider = jsonPersisterProvider;
  }

  @Override
  public HowToVideoJsonRepository get() {
    // Moshi is fetched first, then the persister. A new repository is built per call, so any
    // sharing comes only from what the providers return.
    return newInstance(moshiProvider.get(), jsonPersisterProvider.get());
  }

  public static HowToVideoJsonRepository_Factory create(
      Provider<Moshi> moshiProvider, Provider<JsonPersister> jsonPersisterProvider) {
    return new HowToVideoJsonRepository_Factory(moshiProvider, jsonPersisterProvider);
  }

  /**
   * Calls the constructor directly with the given values and bypasses the providers.
   */
  public static HowToVideoJsonRepository newInstance(Moshi moshi, JsonPersister jsonPersister) {
    return new HowToVideoJsonRepository(moshi, jsonPersister);
  }
}
