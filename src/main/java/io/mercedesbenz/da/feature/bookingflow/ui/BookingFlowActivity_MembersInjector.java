/*
 * Populates the injectable fields of a BookingFlowActivity after Android has created it.
 * injectMembers first sets the fragment injector defined on the FlowActivity base. It then sets
 * the BookingFlowCoordinator, the DeepLinkCoordinator, the CancelBookingUseCase and the StateStore
 * for BookingFlowState, each pulled from its provider at injection time. The static inject methods
 * each write one field and can be called on their own.
 */
package io.mercedesbenz.da.feature.bookingflow.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.mercedesbenz.da.common.activity.FlowActivity_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.common.navigation.deeplink.DeepLinkCoordinator;
import io.mercedesbenz.da.feature.bookingflow.state.BookingFlowState;
import io.mercedesbenz.da.feature.bookingflow.usecase.CancelBookingUseCase;

import javax.inject.Provider;

public final class BookingFlowActivity_MembersInjector implements MembersInjector<BookingFlowActivity> {
  /**
   * Each field holds a provider, not a value, so a fresh lookup happens every time injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider;

  private final Provider<BookingFlowCoordinator> coordinatorProvider;

  private final Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider;

  private final Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

  private final Provider<StateStore<BookingFlowState>> stateStoreProvider;

  public BookingFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      Provider<StateStore<BookingFlowState>> stateStoreProvider) {
    this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.deepLinkCoordinatorProvider = deepLinkCoordinatorProvider;
    this.cancelBookingUseCaseProvider = cancelBookingUseCaseProvider;
    this.stateStoreProvider = stateStoreProvider;
  }

  public static MembersInjector<BookingFlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider,
      Provider<DeepLinkCoordinator> deepLinkCoordinatorProvider,
      Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      Provider<StateStore<BookingFlowState>> stateStoreProvider) {
    return new BookingFlowActivity_MembersInjector(dispatchingFragmentAndroidInjectorProvider, coordinatorProvider, deepLinkCoordinatorProvider, cancelBookingUseCaseProvider, stateStoreProvider);
  }

  @Override
  public void injectMembers(BookingFlowActivity instance) {
    // Base-class members go first, so the fragment injector is present before any booking-specific
    // field is assigned.
    FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(instance, dispatchingFragmentAndroidInjectorProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectDeepLinkCoordinator(instance, deepLinkCoordinatorProvider.get());
    injectCancelBookingUseCase(instance, cancelBookingUseCaseProvider.get());
    // If any provider throws partway through, the fields set earlier in this method stay assigned
    // and the later ones remain unset.
    injectStateStore(instance, stateStoreProvider.get());
  }

  /**
   * Each setter writes straight to its field, so the target fields must be non-private and visible
   * in this package. Injecting twice simply overwrites the previous values.
   */
  public static void injectCoordinator(BookingFlowActivity instance,
      BookingFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectDeepLinkCoordinator(BookingFlowActivity instance,
      DeepLinkCoordinator deepLinkCoordinator) {
    instance.deepLinkCoordinator = deepLinkCoordinator;
  }

  public static void injectCancelBookingUseCase(BookingFlowActivity instance,
      CancelBookingUseCase cancelBookingUseCase) {
    instance.cancelBookingUseCase = cancelBookingUseCase;
  }

  public static void injectStateStore(BookingFlowActivity instance,
      StateStore<BookingFlowState> stateStore) {
    // Only a StateStore typed for BookingFlowState fits this field, so a store bound for another
    // state type cannot be injected here.
    instance.stateStore = stateStore;
  }
}
