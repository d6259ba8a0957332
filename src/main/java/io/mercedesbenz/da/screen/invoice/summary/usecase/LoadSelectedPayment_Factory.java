/*
 * Creates LoadSelectedPayment use cases from a SelectedPaymentRepository, either through a held
 * Provider or through newInstance. The component above constructs the use case directly with a
 * SelectedPaymentJsonRepository.
 */
package io.mercedesbenz.da.screen.invoice.summary.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.payment.SelectedPaymentRepository;

import javax.inject.Provider;

public final class LoadSelectedPayment_Factory implements Factory<LoadSelectedPayment> {
  private final Provider<SelectedPaymentRepository> selectedPaymentRepositoryProvider;

  public LoadSelectedPayment_Factory(
      Provider<SelectedPaymentRepository> selectedPaymentRepositoryProvider) {
    this.selectedPaymentRepositoryProvider = selectedPaymentRepositoryProvider;
  }

  @Override
  public LoadSelectedPayment get() {
    // Resolves the repository at call time, so each get yields a new use case.
    return newInstance(selectedPaymentRepositoryProvider.get());
  }

  public static LoadSelectedPayment_Factory create(
      Provider<SelectedPaymentRepository> selectedPaymentRepositoryProvider) {
    return new LoadSelectedPayment_Factory(selectedPaymentRepositoryProvider);
  }

  public static LoadSelectedPayment newInstance(
      SelectedPaymentRepository selectedPaymentRepository) {
    // No null check is made on the repository here.
    return new LoadSelectedPayment(selectedPaymentRepository);
  }
}
