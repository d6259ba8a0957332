/*
 * Produces SelectPayment use cases for Dagger around a single SelectedPaymentRepository provider.
 * The constructor or create stores the provider, which is queried only inside get with one lookup
 * for each object created. newInstance skips it for callers that already hold a repository.
 */
package io.mercedesbenz.da.screen.home.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.payment.SelectedPaymentRepository;

import javax.inject.Provider;

public final class SelectPayment_Factory implements Factory<SelectPayment> {
  private final Provider<SelectedPaymentRepository> selectedPaymentRepositoryProvider;

  public SelectPayment_Factory(
      Provider<SelectedPaymentRepository> selectedPaymentRepositoryProvider) {
    this.selectedPaymentRepositoryProvider = selectedPaymentRepositoryProvider;
  }

  /**
   * A new SelectPayment comes back on every call, and this factory holds no cached instance
   * between calls.
   */
  @Override
  public SelectPayment get() {
    return new SelectPayment(selectedPaymentRepositoryProvider.get());
  }

  public static SelectPayment_Factory create(
      Provider<SelectedPaymentRepository> selectedPaymentRepositoryProvider) {
    return new SelectPayment_Factory(selectedPaymentRepositoryProvider);
  }

  public static SelectPayment newInstance(SelectedPaymentRepository selectedPaymentRepository) {
    return new SelectPayment(selectedPaymentRepository);
  }
}
