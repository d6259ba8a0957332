/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the dealer tab's state store, coordinator and use cases, after the fields of DigitalAssistantFragment.
 */
package io.mercedesbenz.da.feature.dealership.ui;

import androidx.appcompat.app.AppCompatActivity;
import dagger.MembersInjector;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.feature.dealership.state.DealershipOverviewState;
import io.mercedesbenz.da.feature.dealership.usecase.LoadCurrentCarDetailsUseCase;
import io.mercedesbenz.da.feature.dealership.usecase.LoadDamageReportUseCase;
import io.mercedesbenz.da.feature.dealership.usecase.LoadPreferredDealershipUseCase;
import io.mercedesbenz.da.feature.dealership.usecase.SelectDealershipUseCase;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedCallAtOverviewUseCase;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedDealershipLocatorUseCase;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedNavigationAtOverviewUseCase;
import javax.inject.Provider;

/**
 * Unlike the locator injectors, no intermediate base injector is called. After the two
 * DigitalAssistantFragment fields, all nine remaining fields are set by this class's own static
 * setters.
 */
public final class DealershipOverviewFragment_MembersInjector implements MembersInjector<DealershipOverviewFragment> {
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<Tracker> trackerProvider;
  /**
   * Typed to DealershipOverviewState from the feature.dealership.state package, separate from the
   * list and search states of the locator screens.
   */
  private final Provider<StateStore<DealershipOverviewState>> stateStoreProvider;
  /**
   * Comes from feature.dealership.usecase, not the screen.dealership.usecase
   * SelectDealershipUseCase that the list injectors pass. Moving lines between these files needs
   * the import checked, because the simple names collide.
   */
  private final Provider<SelectDealershipUseCase> selectDealershipUseCaseProvider;
  private final Provider<LoadPreferredDealershipUseCase> loadPreferredDealershipUseCaseProvider;
  private final Provider<LoadCurrentCarDetailsUseCase> loadCurrentCarDetailsUseCaseProvider;
  private final Provider<LoadDamageReportUseCase> loadDamageReportUseCaseProvider;
  /**
   * The coordinator here is the AppCoordinator type, not one of the dealership flow coordinators
   * the locator and selector injectors use.
   */
  private final Provider<AppCoordinator> coordinatorProvider;
  /**
   * Each of the three user-pressed providers at the end is matched by exactly one setter below.
   */
  private final Provider<UserPressedCallAtOverviewUseCase> userPressedCallAtOverviewUseCaseProvider;
  private final Provider<UserPressedNavigationAtOverviewUseCase> userPressedNavigationAtOverviewUseCaseProvider;
  private final Provider<UserPressedDealershipLocatorUseCase> userPressedDealershipLocatorUseCaseProvider;

  /**
   * Only stores the eleven providers; none is read until injectMembers runs.
   */
  public DealershipOverviewFragment_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<DealershipOverviewState>> stateStoreProvider,
      Provider<SelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<LoadPreferredDealershipUseCase> loadPreferredDealershipUseCaseProvider,
      Provider<LoadCurrentCarDetailsUseCase> loadCurrentCarDetailsUseCaseProvider,
      Provider<LoadDamageReportUseCase> loadDamageReportUseCaseProvider,
      Provider<AppCoordinator> coordinatorProvider,
      Provider<UserPressedCallAtOverviewUseCase> userPressedCallAtOverviewUseCaseProvider,
      Provider<UserPressedNavigationAtOverviewUseCase> userPressedNavigationAtOverviewUseCaseProvider,
      Provider<UserPressedDealershipLocatorUseCase> userPressedDealershipLocatorUseCaseProvider) {
    // No null checks are made. A null provider fails only when get is called on it during
    // injection.
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.selectDealershipUseCaseProvider = selectDealershipUseCaseProvider;
    this.loadPreferredDealershipUseCaseProvider = loadPreferredDealershipUseCaseProvider;
    this.loadCurrentCarDetailsUseCaseProvider = loadCurrentCarDetailsUseCaseProvider;
    this.loadDamageReportUseCaseProvider = loadDamageReportUseCaseProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.userPressedCallAtOverviewUseCaseProvider = userPressedCallAtOverviewUseCaseProvider;
    this.userPressedNavigationAtOverviewUseCaseProvider = userPressedNavigationAtOverviewUseCaseProvider;
    this.userPressedDealershipLocatorUseCaseProvider = userPressedDealershipLocatorUseCaseProvider;
  }

  /**
   * Forwards the providers in constructor order. Each has a distinct Provider type, so a swap does
   * not compile.
   */
  public static MembersInjector<DealershipOverviewFragment> create(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<DealershipOverviewState>> stateStoreProvider,
      Provider<SelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<LoadPreferredDealershipUseCase> loadPreferredDealershipUseCaseProvider,
      Provider<LoadCurrentCarDetailsUseCase> loadCurrentCarDetailsUseCaseProvider,
      Provider<LoadDamageReportUseCase> loadDamageReportUseCaseProvider,
      Provider<AppCoordinator> coordinatorProvider,
      Provider<UserPressedCallAtOverviewUseCase> userPressedCallAtOverviewUseCaseProvider,
      Provider<UserPressedNavigationAtOverviewUseCase> userPressedNavigationAtOverviewUseCaseProvider,
      Provider<UserPressedDealershipLocatorUseCase> userPressedDealershipLocatorUseCaseProvider) {
    return new DealershipOverviewFragment_MembersInjector(activityProvider, trackerProvider, stateStoreProvider, selectDealershipUseCaseProvider, loadPreferredDealershipUseCaseProvider, loadCurrentCarDetailsUseCaseProvider, loadDamageReportUseCaseProvider, coordinatorProvider, userPressedCallAtOverviewUseCaseProvider, userPressedNavigationAtOverviewUseCaseProvider, userPressedDealershipLocatorUseCaseProvider);
  }

  /**
   * Sets the two DigitalAssistantFragment fields first, then this fragment's nine, calling each
   * get once. A provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(DealershipOverviewFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // From here each call uses this class's own setter. These setters are plain field writes, so
    // their order among themselves changes nothing; only the order of the get calls can matter, to
    // a provider that acts when asked.
    DealershipOverviewFragment_MembersInjector.injectStateStore(instance, stateStoreProvider.get());
    DealershipOverviewFragment_MembersInjector.injectSelectDealershipUseCase(instance, selectDealershipUseCaseProvider.get());
    DealershipOverviewFragment_MembersInjector.injectLoadPreferredDealershipUseCase(instance, loadPreferredDealershipUseCaseProvider.get());
    DealershipOverviewFragment_MembersInjector.injectLoadCurrentCarDetailsUseCase(instance, loadCurrentCarDetailsUseCaseProvider.get());
    DealershipOverviewFragment_MembersInjector.injectLoadDamageReportUseCase(instance, loadDamageReportUseCaseProvider.get());
    DealershipOverviewFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    DealershipOverviewFragment_MembersInjector.injectUserPressedCallAtOverviewUseCase(instance, userPressedCallAtOverviewUseCaseProvider.get());
    DealershipOverviewFragment_MembersInjector.injectUserPressedNavigationAtOverviewUseCase(instance, userPressedNavigationAtOverviewUseCaseProvider.get());
    DealershipOverviewFragment_MembersInjector.injectUserPressedDealershipLocatorUseCase(instance, userPressedDealershipLocatorUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so stateStore must be visible to this package. A null instance
   * throws NullPointerException, and a null store is stored as is.
   */
  public static void injectStateStore(DealershipOverviewFragment instance, StateStore<DealershipOverviewState> stateStore) {
    instance.stateStore = stateStore;
  }

  /**
   * The parameter type is the feature.dealership.usecase SelectDealershipUseCase, so the
   * screen.dealership one cannot be passed here.
   */
  public static void injectSelectDealershipUseCase(DealershipOverviewFragment instance, SelectDealershipUseCase selectDealershipUseCase) {
    instance.selectDealershipUseCase = selectDealershipUseCase;
  }

  /**
   * This and the two loaders below follow the same pattern: one public static write each, reusable
   * by any injector that fills this fragment.
   */
  public static void injectLoadPreferredDealershipUseCase(DealershipOverviewFragment instance, LoadPreferredDealershipUseCase loadPreferredDealershipUseCase) {
    instance.loadPreferredDealershipUseCase = loadPreferredDealershipUseCase;
  }

  public static void injectLoadCurrentCarDetailsUseCase(DealershipOverviewFragment instance, LoadCurrentCarDetailsUseCase loadCurrentCarDetailsUseCase) {
    instance.loadCurrentCarDetailsUseCase = loadCurrentCarDetailsUseCase;
  }

  public static void injectLoadDamageReportUseCase(DealershipOverviewFragment instance, LoadDamageReportUseCase loadDamageReportUseCase) {
    instance.loadDamageReportUseCase = loadDamageReportUseCase;
  }

  /**
   * Accepts any AppCoordinator. Nothing here narrows it to a dealership flow.
   */
  public static void injectCoordinator(DealershipOverviewFragment instance, AppCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * The three press handlers below are set last by injectMembers, but as plain writes they would
   * give the same result in any order.
   */
  public static void injectUserPressedCallAtOverviewUseCase(DealershipOverviewFragment instance, UserPressedCallAtOverviewUseCase userPressedCallAtOverviewUseCase) {
    instance.userPressedCallAtOverviewUseCase = userPressedCallAtOverviewUseCase;
  }

  public static void injectUserPressedNavigationAtOverviewUseCase(DealershipOverviewFragment instance, UserPressedNavigationAtOverviewUseCase userPressedNavigationAtOverviewUseCase) {
    instance.userPressedNavigationAtOverviewUseCase = userPressedNavigationAtOverviewUseCase;
  }

  public static void injectUserPressedDealershipLocatorUseCase(DealershipOverviewFragment instance, UserPressedDealershipLocatorUseCase userPressedDealershipLocatorUseCase) {
    instance.userPressedDealershipLocatorUseCase = userPressedDealershipLocatorUseCase;
  }
}
