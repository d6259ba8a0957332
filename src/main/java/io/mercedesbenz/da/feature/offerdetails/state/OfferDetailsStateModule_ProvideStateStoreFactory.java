/*
 * Supplies the offer-details StateStore by taking a Fragment from the provider and passing it to
 * OfferDetailsStateModule.provideStateStore on every get call; nothing is cached here.
 */
package io.mercedesbenz.da.feature.offerdetails.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class OfferDetailsStateModule_ProvideStateStoreFactory implements Factory<StateStore<OfferDetailsState>> {
  private final Provider<Fragment> fragmentProvider;

  public OfferDetailsStateModule_ProvideStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<OfferDetailsState> get() {
    return provideStateStore(fragmentProvider.get());
  }

  public static OfferDetailsStateModule_ProvideStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new OfferDetailsStateModule_ProvideStateStoreFactory(fragmentProvider);
  }

  public static StateStore<OfferDetailsState> provideStateStore(Fragment fragment) {
    // A null from the module method becomes a NullPointerException with this message, so a missing
    // store fails during injection rather than later, when the fragment uses it.
    return Preconditions.checkNotNull(OfferDetailsStateModule.provideStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
