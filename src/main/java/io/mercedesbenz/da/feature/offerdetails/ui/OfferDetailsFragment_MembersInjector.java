/*
 * Fills the injectable fields of OfferDetailsFragment. The tracker and activity are set through
 * DigitalAssistantFragment's injector, then six fields of the fragment's own: offer acceptance,
 * offer and car-detail loading, the offer-details state store and two navigation coordinators.
 * Eight providers are held, and each is asked once per injectMembers call, in a fixed order. The
 * static inject methods let callers set one field without building this injector.
 */
package io.mercedesbenz.da.feature.offerdetails.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.feature.offerdetails.state.OfferDetailsState;
import io.mercedesbenz.da.feature.offerdetails.usecase.AcceptOfferUseCase;
import io.mercedesbenz.da.feature.offerdetails.usecase.LoadCarDetailsForOfferUseCase;
import io.mercedesbenz.da.feature.offerdetails.usecase.LoadSelectedOfferUseCase;

import javax.inject.Provider;

public final class OfferDetailsFragment_MembersInjector implements MembersInjector<OfferDetailsFragment> {
  private final Provider<Tracker> trackerProvider;

  /**
   * Supplies an AppCompatActivity, unlike the FragmentActivity used by the flow-coordinator
   * factory; it fills the activity field set through DigitalAssistantFragment's injector.
   */
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider;

  /**
   * Typed to OfferDetailsState, whereas the flow activity's store holds BookingFlowState, so the
   * two are separate bindings.
   */
  private final Provider<StateStore<OfferDetailsState>> stateStoreProvider;

  private final Provider<AppCoordinator> appCoordinatorProvider;

  private final Provider<BookingFlowCoordinator> bookingFlowCoordinatorProvider;

  private final Provider<LoadSelectedOfferUseCase> loadSelectedOfferUseCaseProvider;

  private final Provider<LoadCarDetailsForOfferUseCase> loadCarDetailsForOfferUseCaseProvider;

  public OfferDetailsFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider,
      Provider<StateStore<OfferDetailsState>> stateStoreProvider,
      Provider<AppCoordinator> appCoordinatorProvider,
      Provider<BookingFlowCoordinator> bookingFlowCoordinatorProvider,
      Provider<LoadSelectedOfferUseCase> loadSelectedOfferUseCaseProvider,
      Provider<LoadCarDetailsForOfferUseCase> loadCarDetailsForOfferUseCaseProvider) {
    this.trackerProvider = trackerProvider;
    this.activityProvider = activityProvider;
    this.acceptOfferUseCaseProvider = acceptOfferUseCaseProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.bookingFlowCoordinatorProvider = bookingFlowCoordinatorProvider;
    this.loadSelectedOfferUseCaseProvider = loadSelectedOfferUseCaseProvider;
    this.loadCarDetailsForOfferUseCaseProvider = loadCarDetailsForOfferUseCaseProvider;
  }

  public static MembersInjector<OfferDetailsFragment> create(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<AcceptOfferUseCase> acceptOfferUseCaseProvider,
      Provider<StateStore<OfferDetailsState>> stateStoreProvider,
      Provider<AppCoordinator> appCoordinatorProvider,
      Provider<BookingFlowCoordinator> bookingFlowCoordinatorProvider,
      Provider<LoadSelectedOfferUseCase> loadSelectedOfferUseCaseProvider,
      Provider<LoadCarDetailsForOfferUseCase> loadCarDetailsForOfferUseCaseProvider) {
    // Arguments are passed by position, and several providers differ only in type parameter or
    // role, so their order must match the constructor's exactly.
    return new OfferDetailsFragment_MembersInjector(trackerProvider, activityProvider, acceptOfferUseCaseProvider, stateStoreProvider, appCoordinatorProvider, bookingFlowCoordinatorProvider, loadSelectedOfferUseCaseProvider, loadCarDetailsForOfferUseCaseProvider);
  }

  @Override
  public void injectMembers(OfferDetailsFragment instance) {
    // The base-class tracker and activity are set before the fragment's own fields, the same
    // base-then-subclass order used for the flow activity.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    // Each provider's get runs just before its assignment. If one throws, the fields written above
    // stay set and the ones below stay unset.
    injectAcceptOfferUseCase(instance, acceptOfferUseCaseProvider.get());
    injectStateStore(instance, stateStoreProvider.get());
    injectAppCoordinator(instance, appCoordinatorProvider.get());
    injectBookingFlowCoordinator(instance, bookingFlowCoordinatorProvider.get());
    injectLoadSelectedOfferUseCase(instance, loadSelectedOfferUseCaseProvider.get());
    injectLoadCarDetailsForOfferUseCase(instance, loadCarDetailsForOfferUseCaseProvider.get());
  }

  /**
   * Each static setter writes one package-visible field of the fragment as given, with no null
   * check and no provider call, so a single dependency can be set directly.
   */
  public static void injectAcceptOfferUseCase(OfferDetailsFragment instance,
      AcceptOfferUseCase acceptOfferUseCase) {
    instance.acceptOfferUseCase = acceptOfferUseCase;
  }

  public static void injectStateStore(OfferDetailsFragment instance,
      StateStore<OfferDetailsState> stateStore) {
    // A plain assignment, so calling injectMembers again replaces the stored store with whatever
    // the provider returns the second time.
    instance.stateStore = stateStore;
  }

  public static void injectAppCoordinator(OfferDetailsFragment instance,
      AppCoordinator appCoordinator) {
    instance.appCoordinator = appCoordinator;
  }

  public static void injectBookingFlowCoordinator(OfferDetailsFragment instance,
      BookingFlowCoordinator bookingFlowCoordinator) {
    instance.bookingFlowCoordinator = bookingFlowCoordinator;
  }

  public static void injectLoadSelectedOfferUseCase(OfferDetailsFragment instance,
      LoadSelectedOfferUseCase loadSelectedOfferUseCase) {
    instance.loadSelectedOfferUseCase = loadSelectedOfferUseCase;
  }

  public static void injectLoadCarDetailsForOfferUseCase(OfferDetailsFragment instance,
      LoadCarDetailsForOfferUseCase loadCarDetailsForOfferUseCase) {
    // This is the last field written, so it is set only after every earlier provider has returned
    // without throwing.
    instance.loadCarDetailsForOfferUseCase = loadCarDetailsForOfferUseCase;
  }
}
