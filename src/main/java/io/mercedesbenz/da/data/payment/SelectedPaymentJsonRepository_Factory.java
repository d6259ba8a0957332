/*
 * Produces SelectedPaymentJsonRepository objects for a Dagger graph from a Moshi instance and a
 * JsonPersister. Both providers are held as fields and resolved together each time get() is
 * called. newInstance forwards the two objects to the constructor unchanged.
 */
package io.mercedesbenz.da.data.payment;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import io.mercedesbenz.da.data.json.JsonPersister;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedPaymentJsonRepository_Factory implements Factory<SelectedPaymentJsonRepository> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<JsonPersister> jsonPersisterProvider;

  public SelectedPaymentJsonRepository_Factory(Provider<Moshi> moshiProvider,
      Provider<JsonPersister> jsonPersisterProvider) {
    this.moshiProvider = moshiProvider;
    this.jsonPersisterProvider = jsonPersisterProvider;
  }

  @Override
  public SelectedPaymentJsonRepository get() {
    // Both providers are asked again on every call, so repeated get() calls create separate
    // repositories.
    return newInstance(moshiProvider.get(), jsonPersisterProvider.get());
  }

  public static SelectedPaymentJsonRepository_Factory create(Provider<Moshi> moshiProvider,
      Provider<JsonPersister> jsonPersisterProvider) {
    return new SelectedPaymentJsonRepository_Factory(moshiProvider, jsonPersisterProvider);
  }

  public static SelectedPaymentJsonRepository newInstance(Moshi moshi,
      JsonPersister jsonPersister) {
    return new SelectedPaymentJsonRepository(moshi, jsonPersister);
  }
}
