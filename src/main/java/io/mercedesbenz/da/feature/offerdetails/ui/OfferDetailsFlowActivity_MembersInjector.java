/*
 * Fills the injectable fields of OfferDetailsFlowActivity, which span FlowActivity,
 * BookingFlowActivity and the activity's own offer-details coordinator. Six providers are captured
 * at construction, and each is asked for one value per injectMembers call. Inherited fields are
 * set through the static helpers of the FlowActivity and BookingFlowActivity injectors, so this
 * class writes only offerDetailsCoordinator itself.
 */
package io.mercedesbenz.da.feature.offerdetails.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.mercedesbenz.da.common.activity.FlowActivity_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.common.navigation.OfferDetailsFlowCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator;
import io.mercedesbenz.da.feature.bookingflow.state.BookingFlowState;
import io.mercedesbenz.da.feature.bookingflow.ui.BookingFlowActivity_MembersInjector;
import io.mercedesbenz.da.feature.bookingflow.usecase.CancelBookingUseCase;

import javax.inject.Provider;

public final class OfferDetailsFlowActivity_MembersInjector implements MembersInjector<OfferDetailsFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider;

  private final Provider<BookingFlowCoordinator> coordinatorProvider;

  private final Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

  private final Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

  /**
   * This store is typed to BookingFlowState, not OfferDetailsState, and fills the booking-flow
   * field the activity inherits; it is a separate binding from the fragment's offer-details store.
   */
  private final Provider<StateStore<BookingFlowState>> stateStoreProvider;

  private final Provider<OfferDetailsFlowCoordinator> offerDetailsCoordinatorProvider;

  public OfferDetailsFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      Provider<StateStore<BookingFlowState>> stateStoreProvider,
      Provider<OfferDetailsFlowCoordinator> offerDetailsCoordinatorProvider) {
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.deepLinkCoordinatorProvider = deepLinkCoordinatorProvider;
    this.cancelBookingUseCaseProvider = cancelBookingUseCaseProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.offerDetailsCoordinatorProvider = offerDetailsCoordinatorProvider;
  }

  /**
   * All six providers are passed by position, so their order must stay aligned with the
   * constructor's parameters, or two providers could be stored under each other's names.
   */
  public static MembersInjector<OfferDetailsFlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      Provider<StateStore<BookingFlowState>> stateStoreProvider,
      Provider<OfferDetailsFlowCoordinator> offerDetailsCoordinatorProvider) {
    return new OfferDetailsFlowActivity_MembersInjector(dispatchingFragmentAndroidInjectorProvider, coordinatorProvider, deepLinkCoordinatorProvider, cancelBookingUseCaseProvider, stateStoreProvider, offerDetailsCoordinatorProvider);
  }

  @Override
  public void injectMembers(OfferDetailsFlowActivity instance) {
    // Fields are filled base class first, then the booking-flow class, then the activity's own
    // field. Each provider's get runs at this point, so a provider that creates new objects gives
    // every injected activity its own instances.
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, dispatchingFragmentAndroidInjectorProvider.get());
    // The booking-flow helpers accept this instance because OfferDetailsFlowActivity is assignable
    // to the type they inject.
    BookingFlowActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BookingFlowActivity_MembersInjector.injectDeepLinkCoordinator(instance, deepLinkCoordinatorProvider.get());
    BookingFlowActivity_MembersInjector.injectCancelBookingUseCase(instance, cancelBookingUseCaseProvider.get());
    BookingFlowActivity_MembersInjector.injectStateStore(instance, stateStoreProvider.get());
    // This is the only field OfferDetailsFlowActivity declares itself.
    injectOfferDetailsCoordinator(instance, offerDetailsCoordinatorProvider.get());
  }

  /**
   * Assigns the field directly, so offerDetailsCoordinator must stay non-private and visible from
   * this package. The value is stored as given, with no null check, and replaces any coordinator
   * set earlier.
   */
  public static void injectOfferDetailsCoordinator(OfferDetailsFlowActivity instance,
      OfferDetailsFlowCoordinator offerDetailsCoordinator) {
    instance.offerDetailsCoordinator = offerDetailsCoordinator;
  }
}
