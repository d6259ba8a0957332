/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the selector list's coordinator and its select use case, after the fields of its bases.
 */
package io.mercedesbenz.da.feature.dealership.ui;

import androidx.appcompat.app.AppCompatActivity;
import dagger.MembersInjector;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.PreferredDealershipSelectorFlowCoordinator;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.screen.dealership.state.DealershipsState;
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipListFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsForRegionUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsOnStartupUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.LoadUserPreferencesUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.MapZoomInUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SelectDealershipUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SelectPreferredDealershipUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserMapInteractionUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserPressedLocateMeUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserSubmittedPermissionDialogUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedAppSettingsUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedLocationSettingsUseCase;
import javax.inject.Provider;

/**
 * Matches the locator list injector field for field except the last two: a
 * PreferredDealershipSelectorFlowCoordinator instead of the locator flow coordinator, and
 * SelectPreferredDealershipUseCase instead of SelectFoundDealershipUseCase. Like that injector, it
 * keeps no state beyond the providers.
 */
public final class PreferredDealershipSelectorListFragment_MembersInjector implements MembersInjector<PreferredDealershipSelectorListFragment> {
  /**
   * The activity and tracker providers feed DigitalAssistantFragment's fields.
   */
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<Tracker> trackerProvider;
  /**
   * The eleven providers from here through userVisitedLocationSettingsProvider are passed to
   * CommonDealershipListFragment_MembersInjector's setters. They have the same types the locator
   * list injector uses.
   */
  private final Provider<LoadDealershipsForRegionUseCase> loadDealershipsForRegionUseCaseProvider;
  private final Provider<LoadDealershipsOnStartupUseCase> loadDealershipsOnStartupUseCaseProvider;
  private final Provider<LoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider;
  private final Provider<MapZoomInUseCase> mapZoomInUseCaseProvider;
  /**
   * This is the screen.dealership.usecase SelectDealershipUseCase, not the feature.dealership one
   * the overview injector takes.
   */
  private final Provider<SelectDealershipUseCase> selectDealershipUseCaseProvider;
  /**
   * Uses the same DealershipsState store type as the locator list, so both list fragments build on
   * one state class.
   */
  private final Provider<StateStore<DealershipsState>> stateStoreProvider;
  private final Provider<UserMapInteractionUseCase> userMapInteractionUseCaseProvider;
  private final Provider<UserPressedLocateMeUseCase> userPressedLocateMeUseCaseProvider;
  private final Provider<UserSubmittedPermissionDialogUseCase> userSubmittedPermissionDialogUseCaseProvider;
  private final Provider<UserVisitedAppSettingsUseCase> userVisitedAppSettingsProvider;
  private final Provider<UserVisitedLocationSettingsUseCase> userVisitedLocationSettingsProvider;
  /**
   * Typed to the selector flow's coordinator, matching the one
   * PreferredDealershipSelectorFlowActivity_MembersInjector sets on the activity.
   */
  private final Provider<PreferredDealershipSelectorFlowCoordinator> coordinatorProvider;
  /**
   * Takes the place the locator list gives to SelectFoundDealershipUseCase; this fragment has no
   * field of that name set here.
   */
  private final Provider<SelectPreferredDealershipUseCase> selectPreferredDealershipUseCaseProvider;

  /**
   * Only stores the fifteen providers; none is asked for a value until injectMembers.
   */
  public PreferredDealershipSelectorListFragment_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<LoadDealershipsForRegionUseCase> loadDealershipsForRegionUseCaseProvider,
      Provider<LoadDealershipsOnStartupUseCase> loadDealershipsOnStartupUseCaseProvider,
      Provider<LoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider,
      Provider<MapZoomInUseCase> mapZoomInUseCaseProvider,
      Provider<SelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<StateStore<DealershipsState>> stateStoreProvider,
      Provider<UserMapInteractionUseCase> userMapInteractionUseCaseProvider,
      Provider<UserPressedLocateMeUseCase> userPressedLocateMeUseCaseProvider,
      Provider<UserSubmittedPermissionDialogUseCase> userSubmittedPermissionDialogUseCaseProvider,
      Provider<UserVisitedAppSettingsUseCase> userVisitedAppSettingsProvider,
      Provider<UserVisitedLocationSettingsUseCase> userVisitedLocationSettingsProvider,
      Provider<PreferredDealershipSelectorFlowCoordinator> coordinatorProvider,
      Provider<SelectPreferredDealershipUseCase> selectPreferredDealershipUseCaseProvider) {
    // No null checks are made. A null provider fails with NullPointerException only when
    // injectMembers calls get on it.
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.loadDealershipsForRegionUseCaseProvider = loadDealershipsForRegionUseCaseProvider;
    this.loadDealershipsOnStartupUseCaseProvider = loadDealershipsOnStartupUseCaseProvider;
    this.loadUserPreferencesUseCaseProvider = loadUserPreferencesUseCaseProvider;
    this.mapZoomInUseCaseProvider = mapZoomInUseCaseProvider;
    this.selectDealershipUseCaseProvider = selectDealershipUseCaseProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.userMapInteractionUseCaseProvider = userMapInteractionUseCaseProvider;
    this.userPressedLocateMeUseCaseProvider = userPressedLocateMeUseCaseProvider;
    this.userSubmittedPermissionDialogUseCaseProvider = userSubmittedPermissionDialogUseCaseProvider;
    this.userVisitedAppSettingsProvider = userVisitedAppSettingsProvider;
    this.userVisitedLocationSettingsProvider = userVisitedLocationSettingsProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.selectPreferredDealershipUseCaseProvider = selectPreferredDealershipUseCaseProvider;
  }

  /**
   * Forwards the providers in constructor order. All fifteen Provider types differ, so a
   * misordered call does not compile.
   */
  public static MembersInjector<PreferredDealershipSelectorListFragment> create(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<LoadDealershipsForRegionUseCase> loadDealershipsForRegionUseCaseProvider,
      Provider<LoadDealershipsOnStartupUseCase> loadDealershipsOnStartupUseCaseProvider,
      Provider<LoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider,
      Provider<MapZoomInUseCase> mapZoomInUseCaseProvider,
      Provider<SelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<StateStore<DealershipsState>> stateStoreProvider,
      Provider<UserMapInteractionUseCase> userMapInteractionUseCaseProvider,
      Provider<UserPressedLocateMeUseCase> userPressedLocateMeUseCaseProvider,
      Provider<UserSubmittedPermissionDialogUseCase> userSubmittedPermissionDialogUseCaseProvider,
      Provider<UserVisitedAppSettingsUseCase> userVisitedAppSettingsProvider,
      Provider<UserVisitedLocationSettingsUseCase> userVisitedLocationSettingsProvider,
      Provider<PreferredDealershipSelectorFlowCoordinator> coordinatorProvider,
      Provider<SelectPreferredDealershipUseCase> selectPreferredDealershipUseCaseProvider) {
    return new PreferredDealershipSelectorListFragment_MembersInjector(activityProvider, trackerProvider, loadDealershipsForRegionUseCaseProvider, loadDealershipsOnStartupUseCaseProvider, loadUserPreferencesUseCaseProvider, mapZoomInUseCaseProvider, selectDealershipUseCaseProvider, stateStoreProvider, userMapInteractionUseCaseProvider, userPressedLocateMeUseCaseProvider, userSubmittedPermissionDialogUseCaseProvider, userVisitedAppSettingsProvider, userVisitedLocationSettingsProvider, coordinatorProvider, selectPreferredDealershipUseCaseProvider);
  }

  /**
   * Fills DigitalAssistantFragment's fields, then CommonDealershipListFragment's, then this
   * fragment's two, calling each get once. A provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(PreferredDealershipSelectorListFragment instance) {
    // Reuses DigitalAssistantFragment_MembersInjector's public static setters rather than writing
    // those base fields here.
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // These eleven calls match the locator list injector's one for one, so a new shared list field
    // has to be added to both injectors.
    CommonDealershipListFragment_MembersInjector.injectLoadDealershipsForRegionUseCase(instance, loadDealershipsForRegionUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectLoadDealershipsOnStartupUseCase(instance, loadDealershipsOnStartupUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectLoadUserPreferencesUseCase(instance, loadUserPreferencesUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectMapZoomInUseCase(instance, mapZoomInUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectSelectDealershipUseCase(instance, selectDealershipUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectStateStore(instance, stateStoreProvider.get());
    CommonDealershipListFragment_MembersInjector.injectUserMapInteractionUseCase(instance, userMapInteractionUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectUserPressedLocateMeUseCase(instance, userPressedLocateMeUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectUserSubmittedPermissionDialogUseCase(instance, userSubmittedPermissionDialogUseCaseProvider.get());
    CommonDealershipListFragment_MembersInjector.injectUserVisitedAppSettings(instance, userVisitedAppSettingsProvider.get());
    CommonDealershipListFragment_MembersInjector.injectUserVisitedLocationSettings(instance, userVisitedLocationSettingsProvider.get());
    // Qualified with this class's name, this calls the same public static setter another injector
    // would use.
    PreferredDealershipSelectorListFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    PreferredDealershipSelectorListFragment_MembersInjector.injectSelectPreferredDealershipUseCase(instance, selectPreferredDealershipUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so coordinator must be visible to this package. A null instance
   * throws NullPointerException; a null coordinator is stored as is.
   */
  public static void injectCoordinator(PreferredDealershipSelectorListFragment instance, PreferredDealershipSelectorFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Makes the same direct write for the select use case, reusable by any injector that fills this
   * fragment.
   */
  public static void injectSelectPreferredDealershipUseCase(PreferredDealershipSelectorListFragment instance, SelectPreferredDealershipUseCase selectPreferredDealershipUseCase) {
    instance.selectPreferredDealershipUseCase = selectPreferredDealershipUseCase;
  }
}
