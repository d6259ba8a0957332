/*
 * Fills the dependency fields of a BookingDealershipListFragment through the Dagger
 * MembersInjector contract. The constructor or the static create factory stores sixteen
 * javax.inject Providers, and nothing is resolved until injectMembers runs. At that point it calls
 * get() on each provider once and hands each result to a static setter. Setters for inherited
 * fields are borrowed from DigitalAssistantFragment_MembersInjector and
 * CommonDealershipListFragment_MembersInjector. Only the last three fields, the car details
 * loader, the dealership submitter and the flow coordinator, are written by this class's own
 * methods, so until injectMembers returns, any field not yet reached keeps its prior value.
 */
package io.mercedesbenz.da.screen.dealership.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.screen.dealership.state.DealershipsState;
import io.mercedesbenz.da.screen.dealership.usecase.LoadCarDetailsFromSdkUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsForRegionUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsOnStartupUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.LoadUserPreferencesUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.MapZoomInUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SelectDealershipUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SubmitDealershipUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserMapInteractionUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserPressedLocateMeUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserSubmittedPermissionDialogUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedAppSettingsUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedLocationSettingsUseCase;

import javax.inject.Provider;

public final class BookingDealershipListFragment_MembersInjector implements MembersInjector<BookingDealershipListFragment> {
  /**
   * Each field holds a Provider rather than an object. The binding decides whether repeated get()
   * calls yield one shared instance or new ones, and this class never caches a result.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MapZoomInUseCase> mapZoomInUseCaseProvider;

  private final Provider<LoadDealershipsForRegionUseCase> loadDealershipsForRegionUseCaseProvider;

  private final Provider<LoadDealershipsOnStartupUseCase> loadDealershipsOnStartupUseCaseProvider;

  private final Provider<SelectDealershipUseCase> selectDealershipUseCaseProvider;

  private final Provider<UserMapInteractionUseCase> userMapInteractionUseCaseProvider;

  private final Provider<UserVisitedAppSettingsUseCase> userVisitedAppSettingsProvider;

  private final Provider<UserVisitedLocationSettingsUseCase> userVisitedLocationSettingsProvider;

  private final Provider<UserSubmittedPermissionDialogUseCase> userSubmittedPermissionDialogUseCaseProvider;

  private final Provider<UserPressedLocateMeUseCase> userPressedLocateMeUseCaseProvider;

  private final Provider<LoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider;

  /**
   * Typed to DealershipsState, matching the StateStore field that
   * CommonDealershipListFragment_MembersInjector.injectStateStore writes on the fragment.
   */
  private final Provider<StateStore<DealershipsState>> stateStoreProvider;

  /**
   * The name says loadCarDetails, but it supplies LoadCarDetailsFromSdkUseCase.
   * injectLoadCarDetailsUseCase stores that value in the fragment's loadCarDetailsUseCase field.
   */
  private final Provider<LoadCarDetailsFromSdkUseCase> loadCarDetailsUseCaseProvider;

  private final Provider<SubmitDealershipUseCase> submitDealershipUseCaseProvider;

  private final Provider<BookingFlowCoordinator> coordinatorProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector never creates a
   * dependency. Every parameter has a distinct Provider type, so passing two of them in the wrong
   * order fails type checking rather than silently crossing them.
   */
  public BookingDealershipListFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<MapZoomInUseCase> mapZoomInUseCaseProvider,
      Provider<LoadDealershipsForRegionUseCase> loadDealershipsForRegionUseCaseProvider,
      Provider<LoadDealershipsOnStartupUseCase> loadDealershipsOnStartupUseCaseProvider,
      Provider<SelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<UserMapInteractionUseCase> userMapInteractionUseCaseProvider,
      Provider<UserVisitedAppSettingsUseCase> userVisitedAppSettingsProvider,
      Provider<UserVisitedLocationSettingsUseCase> userVisitedLocationSettingsProvider,
      Provider<UserSubmittedPermissionDialogUseCase> userSubmittedPermissionDialogUseCaseProvider,
      Provider<UserPressedLocateMeUseCase> userPressedLocateMeUseCaseProvider,
      Provider<LoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider,
      Provider<StateStore<DealershipsState>> stateStoreProvider,
      Provider<LoadCarDetailsFromSdkUseCase> loadCarDetailsUseCaseProvider,
      Provider<SubmitDealershipUseCase> submitDealershipUseCaseProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider) {
    this.trackerProvider = trackerProvider;
    this.activityProvider = activityProvider;
    this.mapZoomInUseCaseProvider = mapZoomInUseCaseProvider;
    this.loadDealershipsForRegionUseCaseProvider = loadDealershipsForRegionUseCaseProvider;
    this.loadDealershipsOnStartupUseCaseProvider = loadDealershipsOnStartupUseCaseProvider;
    this.selectDealershipUseCaseProvider = selectDealershipUseCaseProvider;
    this.userMapInteractionUseCaseProvider = userMapInteractionUseCaseProvider;
    this.userVisitedAppSettingsProvider = userVisitedAppSettingsProvider;
    this.userVisitedLocationSettingsProvider = userVisitedLocationSettingsProvider;
    this.userSubmittedPermissionDialogUseCaseProvider = userSubmittedPermissionDialogUseCaseProvider;
    this.userPressedLocateMeUseCaseProvider = userPressedLocateMeUseCaseProvider;
    this.loadUserPreferencesUseCaseProvider = loadUserPreferencesUseCaseProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.loadCarDetailsUseCaseProvider = loadCarDetailsUseCaseProvider;
    this.submitDealershipUseCaseProvider = submitDealershipUseCaseProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface and adds no checks or caching over
   * the constructor. Each call builds a new injector around the same providers.
   */
  public static MembersInjector<BookingDealershipListFragment> create(
      Provider<Tracker> trackerProvider, Provider<AppCompatActivity> activityProvider,
      Provider<MapZoomInUseCase> mapZoomInUseCaseProvider,
      Provider<LoadDealershipsForRegionUseCase> loadDealershipsForRegionUseCaseProvider,
      Provider<LoadDealershipsOnStartupUseCase> loadDealershipsOnStartupUseCaseProvider,
      Provider<SelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<UserMapInteractionUseCase> userMapInteractionUseCaseProvider,
      Provider<UserVisitedAppSettingsUseCase> userVisitedAppSettingsProvider,
      Provider<UserVisitedLocationSettingsUseCase> userVisitedLocationSettingsProvider,
      Provider<UserSubmittedPermissionDialogUseCase> userSubmittedPermissionDialogUseCaseProvider,
      Provider<UserPressedLocateMeUseCase> userPressedLocateMeUseCaseProvider,
      Provider<LoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider,
      Provider<StateStore<DealershipsState>> stateStoreProvider,
      Provider<LoadCarDetailsFromSdkUseCase> loadCarDetailsUseCaseProvider,
      Provider<SubmitDealershipUseCase> submitDealershipUseCaseProvider,
      Provider<BookingFlowCoordinator> coordinatorProvider) {
    return new BookingDealershipListFragment_MembersInjector(trackerProvider, activityProvider, mapZoomInUseCaseProvider, loadDealershipsForRegionUseCaseProvider, loadDealershipsOnStartupUseCaseProvider, selectDealershipUseCaseProvider, userMapInteractionUseCaseProvider, userVisitedAppSettingsProvider, userVisitedLocationSettingsProvider, userSubmittedPermissionDialogUseCaseProvider, userPressedLocateMeUseCaseProvider, loadUserPreferencesUseCaseProvider, stateStoreProvider, loadCarDetailsUseCaseProvider, submitDealershipUseCaseProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(BookingDealershipListFragment instance) {
    // Order runs from the most general type to the most specific: base fragment fields first, then
    // the shared dealership list fields, then the booking-only ones. If any get() throws, the
    // fields set before it stay assigned and the rest keep their old values, leaving the fragment
    // partly injected.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    // Passing a BookingDealershipListFragment where CommonDealershipListFragment is expected
    // compiles only because it is a subtype. That is how this injector reuses the shared setters
    // instead of repeating the field writes.
    CommonDealershipListFragment_MembersInjector.injectMapZoomInUseCase(instance, mapZoomInUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectLoadDealershipsForRegionUseCase(instance, loadDealershipsForRegionUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectLoadDealershipsOnStartupUseCase(instance, loadDealershipsOnStartupUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectSelectDealershipUseCase(instance, selectDealershipUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectUserMapInteractionUseCase(instance, userMapInteractionUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectUserVisitedAppSettings(instance, userVisitedAppSettingsProvider.get());
    CommonDealershipListFragment_MembersInjector.injectUserVisitedLocationSettings(instance, userVisitedLocationSettingsProvider.get());
    CommonDealershipListFragment_MembersInjector.injectUserSubmittedPermissionDialogUseCase(instance, userSubmittedPermissionDialogUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectUserPressedLocateMeUseCase(instance, userPressedLocateMeUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectLoadUserPreferencesUseCase(instance, loadUserPreferencesUseCaseProvider.get());
    // Calling injectMembers again on the same fragment calls every get() again and overwrites all
    // sixteen fields, this state store included.
    CommonDealershipListFragment_MembersInjector.injectStateStore(instance, stateStoreProvider.get());
    // These three setters are the only ones that belong to this class. They write fields that the
    // CommonDealershipListFragment setters do not cover.
    injectLoadCarDetailsUseCase(instance, loadCarDetailsUseCaseProvider.get());
    injectSubmitDealershipUseCase(instance, submitDealershipUseCaseProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  /**
   * Public and static so a single field can be set without building the whole injector. It writes
   * the field directly, so the field must be visible within this package. A null instance raises
   * NullPointerException, while a null use case is stored as given.
   */
  public static void injectLoadCarDetailsUseCase(
      BookingDealershipListFragment instance, LoadCarDetailsFromSdkUseCase loadCarDetailsUseCase) {
    instance.loadCarDetailsUseCase = loadCarDetailsUseCase;
  }

  /**
   * Same pattern as injectLoadCarDetailsUseCase: a direct field write with no check on either
   * argument.
   */
  public static void injectSubmitDealershipUseCase(
      BookingDealershipListFragment instance, SubmitDealershipUseCase submitDealershipUseCase) {
    instance.submitDealershipUseCase = submitDealershipUseCase;
  }

  /**
   * Stores the BookingFlowCoordinator. Because it comes last in injectMembers, it is only set once
   * every earlier provider has returned without throwing.
   */
  public static void injectCoordinator(BookingDealershipListFragment instance,
      BookingFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
