/*
 * Builds LoadPayment use cases from a payment repository and a car repository, either lazily from
 * two Providers or directly through newInstance.
 */
package io.mercedesbenz.da.screen.invoice.summary.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.payment.PaymentRepository;
import io.mercedesbenz.da.screen.home.usecase.LoadPayment;

import javax.inject.Provider;

/**
 * Factory implementation of {@link LoadPayment}
 */
public final class LoadPayment_Factory implements Factory<LoadPayment> {
  private final Provider<PaymentRepository> paymentRepoProvider;

  private final Provider<CarRepository> carRepoProvider;

  public LoadPayment_Factory(Provider<PaymentRepository> paymentRepoProvider,
      Provider<CarRepository> carRepoProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
    this.carRepoProvider = carRepoProvider;
  }

  @Override
  public LoadPayment get() {
    // Both providers are queried on every call, the payment provider first, and a new LoadPayment
    // is returned each time.
    return newInstance(paymentRepoProvider.get(), carRepoProvider.get());
  }

  public static LoadPayment_Factory create(Provider<PaymentRepository> paymentRepoProvider,
      Provider<CarRepository> carRepoProvider) {
    return new LoadPayment_Factory(paymentRepoProvider, carRepoProvider);
  }

  /**
   * Takes the repositories in the same order as the LoadPayment constructor; an argument mix-up is
   * caught at compile time only because the two types differ.
   */
  public static LoadPayment newInstance(PaymentRepository paymentRepo, CarRepository carRepo) {
    return new LoadPayment(paymentRepo, carRepo);
  }
}
