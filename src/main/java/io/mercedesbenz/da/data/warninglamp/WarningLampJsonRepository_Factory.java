/*
 * Builds WarningLampJsonRepository instances for Dagger. create stores providers for Moshi and
 * JsonPersister. Each get call pulls one value from each provider and passes both to newInstance,
 * which calls the repository constructor. Nothing is cached here, so every get returns a new
 * repository.
 */
package io.mercedesbenz.da.data.warninglamp;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.mercedesbenz.da.data.json.JsonPersister;

import javax.inject.Provider;

public final class WarningLampJsonRepository_Factory
    implements Factory<WarningLampJsonRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonPersister> jsonPersisterProvider;

  public WarningLampJsonRepository_Factory(Provider<Moshi> moshiProvider,
      Provider<JsonPersister> jsonPersisterProvider) {
    this.moshiProvider = moshiProvider;
    this.jsonPersisterProvider = jsonPersisterProvider;
  }

  @Override
  public WarningLampJsonRepository get() {
    return newInstance(moshiProvider.get(), jsonPersisterProvider.get());
  }

  public static WarningLampJsonRepository_Factory create(Provider<Moshi> moshiProvider,
      Provider<JsonPersister> jsonPersisterProvider) {
    return new WarningLampJsonRepository_Factory(moshiProvider, jsonPersisterProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the repository without going through
   * providers.
   */
  public static WarningLampJsonRepository newInstance(Moshi moshi, JsonPersister jsonPersister) {
    return new WarningLampJsonRepository(moshi, jsonPersister);
  }
}
