/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the dealership detail screens' state store, coordinator and use cases, after the fields of DigitalAssistantFragment.
 */
package io.mercedesbenz.da.feature.dealership.ui;

import androidx.appcompat.app.AppCompatActivity;
import dagger.MembersInjector;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.feature.dealership.state.DealershipDetailState;
import io.mercedesbenz.da.feature.dealership.usecase.LoadDealershipByIdUseCase;
import io.mercedesbenz.da.feature.dealership.usecase.LoadSelectedDealershipUseCase;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedCallUseCase;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedNavigationUseCase;
import javax.inject.Provider;

/**
 * Sets eight fields on a BaseDealershipDetailFragment from providers captured at construction. The
 * activity and tracker are written through DigitalAssistantFragment_MembersInjector; this class
 * writes the six detail fields itself. The providers are resolved in injectMembers at injection
 * time, not when the injector is built. The static inject methods let a component set a single
 * field directly without building an injector.
 */
public final class BaseDealershipDetailFragment_MembersInjector implements MembersInjector<BaseDealershipDetailFragment> {
  /**
   * Used only for the DigitalAssistantFragment part of the injection, together with
   * trackerProvider.
   */
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<Tracker> trackerProvider;
  /**
   * Supplies the detail screen's state store; the state module factory in this feature derives
   * such a store from a Fragment.
   */
  private final Provider<StateStore<DealershipDetailState>> stateStoreProvider;
  private final Provider<AppCoordinator> coordinatorProvider;
  private final Provider<LoadSelectedDealershipUseCase> loadSelectedDealershipUseCaseProvider;
  private final Provider<LoadDealershipByIdUseCase> loadDealershipByIdUseCaseProvider;
  private final Provider<UserPressedCallUseCase> userPressedCallUseCaseProvider;
  private final Provider<UserPressedNavigationUseCase> userPressedNavigationUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider fails
   * only in injectMembers.
   */
  public BaseDealershipDetailFragment_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<DealershipDetailState>> stateStoreProvider,
      Provider<AppCoordinator> coordinatorProvider,
      Provider<LoadSelectedDealershipUseCase> loadSelectedDealershipUseCaseProvider,
      Provider<LoadDealershipByIdUseCase> loadDealershipByIdUseCaseProvider,
      Provider<UserPressedCallUseCase> userPressedCallUseCaseProvider,
      Provider<UserPressedNavigationUseCase> userPressedNavigationUseCaseProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.loadSelectedDealershipUseCaseProvider = loadSelectedDealershipUseCaseProvider;
    this.loadDealershipByIdUseCaseProvider = loadDealershipByIdUseCaseProvider;
    this.userPressedCallUseCaseProvider = userPressedCallUseCaseProvider;
    this.userPressedNavigationUseCaseProvider = userPressedNavigationUseCaseProvider;
  }

  /**
   * Same as the constructor, but typed as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<BaseDealershipDetailFragment> create(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<DealershipDetailState>> stateStoreProvider,
      Provider<AppCoordinator> coordinatorProvider,
      Provider<LoadSelectedDealershipUseCase> loadSelectedDealershipUseCaseProvider,
      Provider<LoadDealershipByIdUseCase> loadDealershipByIdUseCaseProvider,
      Provider<UserPressedCallUseCase> userPressedCallUseCaseProvider,
      Provider<UserPressedNavigationUseCase> userPressedNavigationUseCaseProvider) {
    return new BaseDealershipDetailFragment_MembersInjector(activityProvider, trackerProvider, stateStoreProvider, coordinatorProvider, loadSelectedDealershipUseCaseProvider, loadDealershipByIdUseCaseProvider, userPressedCallUseCaseProvider, userPressedNavigationUseCaseProvider);
  }

  /**
   * Calls each provider once per injection, in parameter order. The base fragment's activity and
   * tracker are set before the detail fields, so a provider that throws midway leaves every later
   * field unset.
   */
  @Override
  public void injectMembers(BaseDealershipDetailFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    BaseDealershipDetailFragment_MembersInjector.injectStateStore(instance, stateStoreProvider.get());
    BaseDealershipDetailFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseDealershipDetailFragment_MembersInjector.injectLoadSelectedDealershipUseCase(instance, loadSelectedDealershipUseCaseProvider.get());
    BaseDealershipDetailFragment_MembersInjector.injectLoadDealershipByIdUseCase(instance, loadDealershipByIdUseCaseProvider.get());
    BaseDealershipDetailFragment_MembersInjector.injectUserPressedCallUseCase(instance, userPressedCallUseCaseProvider.get());
    BaseDealershipDetailFragment_MembersInjector.injectUserPressedNavigationUseCase(instance, userPressedNavigationUseCaseProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must be visible from this
   * package; each writes whatever value it is given.
   */
  public static void injectStateStore(BaseDealershipDetailFragment instance, StateStore<DealershipDetailState> stateStore) {
    instance.stateStore = stateStore;
  }

  /**
   * The detail screens receive the app-wide AppCoordinator here, not a flow-specific coordinator.
   */
  public static void injectCoordinator(BaseDealershipDetailFragment instance, AppCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Both load use cases are always set on the fragment, whichever of them it ends up calling.
   */
  public static void injectLoadSelectedDealershipUseCase(BaseDealershipDetailFragment instance, LoadSelectedDealershipUseCase loadSelectedDealershipUseCase) {
    instance.loadSelectedDealershipUseCase = loadSelectedDealershipUseCase;
  }

  public static void injectLoadDealershipByIdUseCase(BaseDealershipDetailFragment instance, LoadDealershipByIdUseCase loadDealershipByIdUseCase) {
    instance.loadDealershipByIdUseCase = loadDealershipByIdUseCase;
  }

  /**
   * The call and navigation use cases are injected like the others, as one instance per injection
   * from their providers.
   */
  public static void injectUserPressedCallUseCase(BaseDealershipDetailFragment instance, UserPressedCallUseCase userPressedCallUseCase) {
    instance.userPressedCallUseCase = userPressedCallUseCase;
  }

  public static void injectUserPressedNavigationUseCase(BaseDealershipDetailFragment instance, UserPressedNavigationUseCase userPressedNavigationUseCase) {
    instance.userPressedNavigationUseCase = userPressedNavigationUseCase;
  }
}
