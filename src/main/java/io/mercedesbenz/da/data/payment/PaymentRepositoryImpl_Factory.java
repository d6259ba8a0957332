/*
 * Assembles PaymentRepositoryImpl for a Dagger graph from six collaborators: auth, market, payment
 * API, dealership, cache and mapper. The factory stores one provider per collaborator and resolves
 * them only when get() runs. It then hands the results to newInstance, which passes them to the
 * constructor in a fixed order. create and the constructor are equivalent ways to build the
 * factory.
 */
package io.mercedesbenz.da.data.payment;

import dagger.internal.Factory;

import io.mercedesbenz.da.domain.auth.AuthRepository;
import io.mercedesbenz.da.domain.dealership.DealershipRepository;
import io.mercedesbenz.da.domain.market.MarketProvider;
import io.mercedesbenz.da.repository.PaymentApiRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<AuthRepository> authRepoProvider;

  private final Provider<MarketProvider> marketProvider;

  private final Provider<PaymentApiRepository> paymentApiRepoProvider;

  private final Provider<DealershipRepository> dealershipRepositoryProvider;

  private final Provider<PaymentCache> paymentCacheProvider;

  private final Provider<PaymentMapper> paymentMapperProvider;

  // The constructor only stores the providers and calls none of them, so the dependencies are
  // created lazily at get() time.
  public PaymentRepositoryImpl_Factory(Provider<AuthRepository> authRepoProvider,
      Provider<MarketProvider> marketProvider,
      Provider<PaymentApiRepository> paymentApiRepoProvider,
      Provider<DealershipRepository> dealershipRepositoryProvider,
      Provider<PaymentCache> paymentCacheProvider, Provider<PaymentMapper> paymentMapperProvider) {
    this.authRepoProvider = authRepoProvider;
    this.marketProvider = marketProvider;
    this.paymentApiRepoProvider = paymentApiRepoProvider;
    this.dealershipRepositoryProvider = dealershipRepositoryProvider;
    this.paymentCacheProvider = paymentCacheProvider;
    this.paymentMapperProvider = paymentMapperProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    // Each provider is resolved on every call, in the order auth, market, payment API, dealership,
    // cache, mapper. Each get() therefore yields a new repository whose collaborators are whatever
    // those bindings return.
    return newInstance(authRepoProvider.get(), marketProvider.get(), paymentApiRepoProvider.get(), dealershipRepositoryProvider.get(), paymentCacheProvider.get(), paymentMapperProvider.get());
  }

  public static PaymentRepositoryImpl_Factory create(
      Provider<AuthRepository> authRepoProvider, Provider<MarketProvider> marketProvider,
      Provider<PaymentApiRepository> paymentApiRepoProvider,
      Provider<DealershipRepository> dealershipRepositoryProvider,
      Provider<PaymentCache> paymentCacheProvider, Provider<PaymentMapper> paymentMapperProvider) {
    return new PaymentRepositoryImpl_Factory(authRepoProvider, marketProvider, paymentApiRepoProvider, dealershipRepositoryProvider, paymentCacheProvider, paymentMapperProvider);
  }

  // Lets callers build the repository directly from ready objects, bypassing the providers; the
  // argument order is the constructor's.
  public static PaymentRepositoryImpl newInstance(AuthRepository authRepo,
      MarketProvider marketProvider, PaymentApiRepository paymentApiRepo,
      DealershipRepository dealershipRepository, PaymentCache paymentCache,
      PaymentMapper paymentMapper) {
    return new PaymentRepositoryImpl(authRepo, marketProvider, paymentApiRepo, dealershipRepository, paymentCache, paymentMapper);
  }
}
