/*
 * Supplies SelectedVehicleServiceJsonRepository objects to a Dagger graph by combining a Moshi
 * instance with a JsonPersister. The two providers are stored at construction and resolved
 * together on each get(). newInstance forwards the results to the constructor.
 */
package io.mercedesbenz.da.data.vehicleservice;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.mercedesbenz.da.data.json.JsonPersister;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedVehicleServiceJsonRepository_Factory implements Factory<SelectedVehicleServiceJsonRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonPersister> jsonPersisterProvider;

  public SelectedVehicleServiceJsonRepository_Factory(Provider<Moshi> moshiProvider,
      Provider<JsonPersister> jsonPersisterProvider) {
    this.moshiProvider = moshiProvider;
    this.jsonPersisterProvider = jsonPersisterProvider;
  }

  @Override
  public SelectedVehicleServiceJsonRepository get() {
    // Moshi is resolved before the persister, and both are fetched anew on every call, so each
    // result is a distinct repository.
    return newInstance(moshiProvider.get(), jsonPersisterProvider.get());
  }

  public static SelectedVehicleServiceJsonRepository_Factory create(
      Provider<Moshi> moshiProvider, Provider<JsonPersister> jsonPersisterProvider) {
    return new SelectedVehicleServiceJsonRepository_Factory(moshiProvider, jsonPersisterProvider);
  }

  public static SelectedVehicleServiceJsonRepository newInstance(Moshi moshi,
      JsonPersister jsonPersister) {
    return new SelectedVehicleServiceJsonRepository(moshi, jsonPersister);
  }
}
