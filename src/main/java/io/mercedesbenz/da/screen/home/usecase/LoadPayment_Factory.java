/*
 * Creates LoadPayment use cases for Dagger by pairing a payment repository with a car repository.
 * Both are taken from their providers when get runs, not when the factory is made.
 */
package io.mercedesbenz.da.screen.home.usecase;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.car.CarRepository;
import io.mercedesbenz.da.domain.payment.PaymentRepository;

import javax.inject.Provider;

public final class LoadPayment_Factory implements Factory<LoadPayment> {
  private final Provider<PaymentRepository> paymentRepoProvider;

  private final Provider<CarRepository> carRepoProvider;

  public LoadPayment_Factory(
      Provider<PaymentRepository> paymentRepoProvider, Provider<CarRepository> carRepoProvider) {
    this.paymentRepoProvider = paymentRepoProvider;
    this.carRepoProvider = carRepoProvider;
  }

  @Override
  public LoadPayment get() {
    return new LoadPayment(paymentRepoProvider.get(), carRepoProvider.get());
  }

  public static LoadPayment_Factory create(
      Provider<PaymentRepository> paymentRepoProvider, Provider<CarRepository> carRepoProvider) {
    return new LoadPayment_Factory(paymentRepoProvider, carRepoProvider);
  }

  /**
   * Bypasses the providers; the arguments must follow LoadPayment's constructor order, with the
   * payment repository first.
   */
  public static LoadPayment newInstance(PaymentRepository paymentRepo, CarRepository carRepo) {
    return new LoadPayment(paymentRepo, carRepo);
  }
}
