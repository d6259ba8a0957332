/*
 * Builds OfferDetailsFlowCoordinatorImpl instances by asking the activity provider for a
 * FragmentActivity on every get call, so each call yields a new coordinator bound to whatever
 * activity the provider returns at that moment.
 */
package io.mercedesbenz.da.feature.offerdetails.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailsFlowCoordinatorImpl_Factory implements Factory<OfferDetailsFlowCoordinatorImpl> {
  private final Provider<FragmentActivity> activityProvider;

  public OfferDetailsFlowCoordinatorImpl_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OfferDetailsFlowCoordinatorImpl get() {
    return new OfferDetailsFlowCoordinatorImpl(activityProvider.get());
  }

  public static OfferDetailsFlowCoordinatorImpl_Factory create(
      Provider<FragmentActivity> activityProvider) {
    return new OfferDetailsFlowCoordinatorImpl_Factory(activityProvider);
  }

  /**
   * Builds the coordinator from an activity the caller already holds, without any provider.
   */
  public static OfferDetailsFlowCoordinatorImpl newInstance(FragmentActivity activity) {
    return new OfferDetailsFlowCoordinatorImpl(activity);
  }
}
