/*
 * Builds a SelectedAppointmentJsonRepository from a Moshi instance and a JsonPersister supplied by
 * providers. create() holds on to the two providers, and each get() call resolves them and
 * constructs a separate repository via newInstance.
 */
package io.mercedesbenz.da.data.appointment;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.mercedesbenz.da.data.json.JsonPersister;

import javax.inject.Provider;

public final class SelectedAppointmentJsonRepository_Factory implements Factory<SelectedAppointmentJsonRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonPersister> jsonPersisterProvider;

  public SelectedAppointmentJsonRepository_Factory(Provider<Moshi> moshiProvider,
      Provider<JsonPersister> jsonPersisterProvider) {
    this.moshiProvider = moshiProvider;
    this.jsonPersisterProvider = jsonPersisterProvider;
  }

  @Override
  public SelectedAppointmentJsonRepository get() {
    // A new repository is built on every call; the factory does not cache the result.
    return newInstance(moshiProvider.get(), jsonPersisterProvider.get());
  }

  public static SelectedAppointmentJsonRepository_Factory create(Provider<Moshi> moshiProvider,
      Provider<JsonPersister> jsonPersisterProvider) {
    return new SelectedAppointmentJsonRepository_Factory(moshiProvider, jsonPersisterProvider);
  }

  public static SelectedAppointmentJsonRepository newInstance(Moshi moshi,
      JsonPersister jsonPersister) {
    // The argument order, Moshi first and persister second, must match the constructor.
    return new SelectedAppointmentJsonRepository(moshi, jsonPersister);
  }
}
