/*
 * Creates a BookedAppointmentJsonRepository from a Moshi instance and a JsonPersister, each taken
 * from its own provider. get() resolves both and builds a new repository through newInstance,
 * while create() only wraps the providers.
 */
package io.mercedesbenz.da.data.appointment;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.mercedesbenz.da.data.json.JsonPersister;

import javax.inject.Provider;

public final class BookedAppointmentJsonRepository_Factory implements Factory<BookedAppointmentJsonRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonPersister> jsonPersisterProvider;

  public BookedAppointmentJsonRepository_Factory(Provider<Moshi> moshiProvider,
      Provider<JsonPersister> jsonPersisterProvider) {
    this.moshiProvider = moshiProvider;
    this.jsonPersisterProvider = jsonPersisterProvider;
  }

  @Override
  public BookedAppointmentJsonRepository get() {
    // Moshi is resolved before the persister, which matches the constructor's parameter order.
    return newInstance(moshiProvider.get(), jsonPersisterProvider.get());
  }

  public static BookedAppointmentJsonRepository_Factory create(Provider<Moshi> moshiProvider,
      Provider<JsonPersister> jsonPersisterProvider) {
    return new BookedAppointmentJsonRepository_Factory(moshiProvider, jsonPersisterProvider);
  }

  public static BookedAppointmentJsonRepository newInstance(Moshi moshi,
      JsonPersister jsonPersister) {
    // Callers that already hold Moshi and JsonPersister values can call this directly and skip the
    // providers.
    return new BookedAppointmentJsonRepository(moshi, jsonPersister);
  }
}
