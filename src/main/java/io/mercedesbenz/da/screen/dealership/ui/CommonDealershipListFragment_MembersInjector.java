/*
 * Fills the dependency fields of a CommonDealershipListFragment through the Dagger MembersInjector
 * contract. The constructor or create stores thirteen providers, and injectMembers later calls
 * get() on each once and writes the results. The tracker and activity go through
 * DigitalAssistantFragment_MembersInjector, and the rest go through this class's own static
 * setters. Those setters are public and static so that subclass injectors, such as
 * BookingDealershipListFragment_MembersInjector, can reuse them for inherited fields instead of
 * duplicating the writes. No provider is touched before injectMembers runs.
 */
package io.mercedesbenz.da.screen.dealership.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.screen.dealership.state.DealershipsState;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsForRegionUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsOnStartupUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.LoadUserPreferencesUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.MapZoomInUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SelectDealershipUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserMapInteractionUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserPressedLocateMeUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserSubmittedPermissionDialogUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedAppSettingsUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedLocationSettingsUseCase;

import javax.inject.Provider;

public final class CommonDealershipListFragment_MembersInjector implements MembersInjector<CommonDealershipListFragment> {
  /**
   * Held as a Provider and resolved only inside injectMembers. Whether each injection receives the
   * same Tracker depends on the binding, not on this class.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<MapZoomInUseCase> mapZoomInUseCaseProvider;

  private final Provider<LoadDealershipsForRegionUseCase> loadDealershipsForRegionUseCaseProvider;

  private final Provider<LoadDealershipsOnStartupUseCase> loadDealershipsOnStartupUseCaseProvider;

  private final Provider<SelectDealershipUseCase> selectDealershipUseCaseProvider;

  private final Provider<UserMapInteractionUseCase> userMapInteractionUseCaseProvider;

  /**
   * Named without the UseCase suffix, yet it supplies UserVisitedAppSettingsUseCase. The matching
   * setter and fragment field use the same shortened name, as does the location settings provider
   * below.
   */
  private final Provider<UserVisitedAppSettingsUseCase> userVisitedAppSettingsProvider;

  private final Provider<UserVisitedLocationSettingsUseCase> userVisitedLocationSettingsProvider;

  private final Provider<UserSubmittedPermissionDialogUseCase> userSubmittedPermissionDialogUseCaseProvider;

  private final Provider<UserPressedLocateMeUseCase> userPressedLocateMeUseCaseProvider;

  private final Provider<LoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider;

  /**
   * The generic argument ties this store to DealershipsState. A provider of a StateStore for
   * another state type would not be accepted here or by injectStateStore.
   */
  private final Provider<StateStore<DealershipsState>> stateStoreProvider;

  /**
   * Stores the providers only and resolves nothing, so building the injector creates no
   * dependency. Each parameter has a distinct Provider type, so reordered arguments fail type
   * checking instead of landing in the wrong field.
   */
  public CommonDealershipListFragment_MembersInjector(Provider<Tracker> trackerProvider,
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
      Provider<StateStore<DealershipsState>> stateStoreProvider) {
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
  }

  /**
   * Static factory with no logic beyond the constructor. Each call returns a new injector sharing
   * the given providers.
   */
  public static MembersInjector<CommonDealershipListFragment> create(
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
      Provider<StateStore<DealershipsState>> stateStoreProvider) {
    return new CommonDealershipListFragment_MembersInjector(trackerProvider, activityProvider, mapZoomInUseCaseProvider, loadDealershipsForRegionUseCaseProvider, loadDealershipsOnStartupUseCaseProvider, selectDealershipUseCaseProvider, userMapInteractionUseCaseProvider, userVisitedAppSettingsProvider, userVisitedLocationSettingsProvider, userSubmittedPermissionDialogUseCaseProvider, userPressedLocateMeUseCaseProvider, loadUserPreferencesUseCaseProvider, stateStoreProvider);
  }

  @Override
  public void injectMembers(CommonDealershipListFragment instance) {
    // Base fragment fields go first, then this class's eleven fields in declaration order. A get()
    // that throws stops the sequence, leaving earlier fields set and later ones unchanged. Running
    // injectMembers twice on the same fragment resolves every provider again and overwrites each
    // field.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    injectMapZoomInUseCase(instance, mapZoomInUseCaseProvider.get());
    injectLoadDealershipsForRegionUseCase(instance, loadDealershipsForRegionUseCaseProvider.get());
    injectLoadDealershipsOnStartupUseCase(instance, loadDealershipsOnStartupUseCaseProvider.get());
    injectSelectDealershipUseCase(instance, selectDealershipUseCaseProvider.get());
    injectUserMapInteractionUseCase(instance, userMapInteractionUseCaseProvider.get());
    injectUserVisitedAppSettings(instance, userVisitedAppSettingsProvider.get());
    injectUserVisitedLocationSettings(instance, userVisitedLocationSettingsProvider.get());
    injectUserSubmittedPermissionDialogUseCase(instance, userSubmittedPermissionDialogUseCaseProvider.get());
    injectUserPressedLocateMeUseCase(instance, userPressedLocateMeUseCaseProvider.get());
    injectLoadUserPreferencesUseCase(instance, loadUserPreferencesUseCaseProvider.get());
    // The state store is written last, so only after injectMembers has returned has every field of
    // the fragment been assigned.
    injectStateStore(instance, stateStoreProvider.get());
  }

  /**
   * Writes the field directly, so the fragment field must be visible within this package. A null
   * instance raises NullPointerException, while a null use case is stored without complaint. The
   * same holds for every setter below.
   */
  public static void injectMapZoomInUseCase(CommonDealershipListFragment instance,
      MapZoomInUseCase mapZoomInUseCase) {
    instance.mapZoomInUseCase = mapZoomInUseCase;
  }

  public static void injectLoadDealershipsForRegionUseCase(CommonDealershipListFragment instance,
      LoadDealershipsForRegionUseCase loadDealershipsForRegionUseCase) {
    instance.loadDealershipsForRegionUseCase = loadDealershipsForRegionUseCase;
  }

  public static void injectLoadDealershipsOnStartupUseCase(CommonDealershipListFragment instance,
      LoadDealershipsOnStartupUseCase loadDealershipsOnStartupUseCase) {
    instance.loadDealershipsOnStartupUseCase = loadDealershipsOnStartupUseCase;
  }

  /**
   * Accepts any CommonDealershipListFragment, so a subclass instance can be passed, as the booking
   * injector does for all of these setters.
   */
  public static void injectSelectDealershipUseCase(CommonDealershipListFragment instance,
      SelectDealershipUseCase selectDealershipUseCase) {
    instance.selectDealershipUseCase = selectDealershipUseCase;
  }

  public static void injectUserMapInteractionUseCase(CommonDealershipListFragment instance,
      UserMapInteractionUseCase userMapInteractionUseCase) {
    instance.userMapInteractionUseCase = userMapInteractionUseCase;
  }

  /**
   * The setter and the field both use the shortened userVisitedAppSettings name. Keep them matched
   * when renaming, because the assignment is by field name.
   */
  public static void injectUserVisitedAppSettings(CommonDealershipListFragment instance,
      UserVisitedAppSettingsUseCase userVisitedAppSettings) {
    instance.userVisitedAppSettings = userVisitedAppSettings;
  }

  /**
   * Same shortened naming as the app settings setter: the field is userVisitedLocationSettings but
   * holds a UserVisitedLocationSettingsUseCase.
   */
  public static void injectUserVisitedLocationSettings(CommonDealershipListFragment instance,
      UserVisitedLocationSettingsUseCase userVisitedLocationSettings) {
    instance.userVisitedLocationSettings = userVisitedLocationSettings;
  }

  public static void injectUserSubmittedPermissionDialogUseCase(
      CommonDealershipListFragment instance,
      UserSubmittedPermissionDialogUseCase userSubmittedPermissionDialogUseCase) {
    instance.userSubmittedPermissionDialogUseCase = userSubmittedPermissionDialogUseCase;
  }

  public static void injectUserPressedLocateMeUseCase(CommonDealershipListFragment instance,
      UserPressedLocateMeUseCase userPressedLocateMeUseCase) {
    instance.userPressedLocateMeUseCase = userPressedLocateMeUseCase;
  }

  public static void injectLoadUserPreferencesUseCase(CommonDealershipListFragment instance,
      LoadUserPreferencesUseCase loadUserPreferencesUseCase) {
    instance.loadUserPreferencesUseCase = loadUserPreferencesUseCase;
  }

  /**
   * Last of the shared setters. The booking injector calls it just before writing its own three
   * fields, so the store is in place before those are set.
   */
  public static void injectStateStore(CommonDealershipListFragment instance,
      StateStore<DealershipsState> stateStore) {
    instance.stateStore = stateStore;
  }
}
