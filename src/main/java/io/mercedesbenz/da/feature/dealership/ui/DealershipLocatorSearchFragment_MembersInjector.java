/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the locator search's coordinator and its select use case, after the fields of its bases.
 */
package io.mercedesbenz.da.feature.dealership.ui;

import androidx.appcompat.app.AppCompatActivity;
import dagger.MembersInjector;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.DealershipLocatorFlowCoordinator;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState;
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipSearchFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.usecase.GetUserLocationUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SearchDealershipUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SearchLoadUserPreferencesUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectDealershipUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectFoundDealershipUseCase;
import javax.inject.Provider;

/**
 * Keeps nine providers and nothing else: two for DigitalAssistantFragment, five for
 * CommonDealershipSearchFragment and two for this fragment.
 */
public final class DealershipLocatorSearchFragment_MembersInjector implements MembersInjector<DealershipLocatorSearchFragment> {
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<Tracker> trackerProvider;
  /**
   * Typed to SearchDealershipsState, not the DealershipsState of the list injectors, so the search
   * and list fragments of this flow receive stores of different types.
   */
  private final Provider<StateStore<SearchDealershipsState>> stateStoreProvider;
  private final Provider<SearchDealershipUseCase> searchDealershipsUseCaseProvider;
  /**
   * The select and load-preferences providers use the Search-prefixed types. They are not the list
   * screen's SelectDealershipUseCase and LoadUserPreferencesUseCase, even though the field names
   * match those in the list injectors.
   */
  private final Provider<SearchSelectDealershipUseCase> selectDealershipUseCaseProvider;
  private final Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;
  private final Provider<SearchLoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider;
  /**
   * Same DealershipLocatorFlowCoordinator type as the locator list injector's coordinator
   * provider, so both fragments of the flow take it from one binding. Whether they share one
   * object depends on that binding's scope.
   */
  private final Provider<DealershipLocatorFlowCoordinator> coordinatorProvider;
  private final Provider<SearchSelectFoundDealershipUseCase> selectFoundDealershipUseCaseProvider;

  /**
   * Only stores the providers; none is asked for a value before injectMembers runs.
   */
  public DealershipLocatorSearchFragment_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<SearchDealershipsState>> stateStoreProvider,
      Provider<SearchDealershipUseCase> searchDealershipsUseCaseProvider,
      Provider<SearchSelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SearchLoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider,
      Provider<DealershipLocatorFlowCoordinator> coordinatorProvider,
      Provider<SearchSelectFoundDealershipUseCase> selectFoundDealershipUseCaseProvider) {
    // Nulls are not checked here. A null provider fails with NullPointerException only when
    // injectMembers calls get on it.
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.searchDealershipsUseCaseProvider = searchDealershipsUseCaseProvider;
    this.selectDealershipUseCaseProvider = selectDealershipUseCaseProvider;
    this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
    this.loadUserPreferencesUseCaseProvider = loadUserPreferencesUseCaseProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.selectFoundDealershipUseCaseProvider = selectFoundDealershipUseCaseProvider;
  }

  /**
   * Forwards the nine providers in constructor order. Their Provider types are all distinct, so a
   * swapped pair is a compile error.
   */
  public static MembersInjector<DealershipLocatorSearchFragment> create(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<SearchDealershipsState>> stateStoreProvider,
      Provider<SearchDealershipUseCase> searchDealershipsUseCaseProvider,
      Provider<SearchSelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SearchLoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider,
      Provider<DealershipLocatorFlowCoordinator> coordinatorProvider,
      Provider<SearchSelectFoundDealershipUseCase> selectFoundDealershipUseCaseProvider) {
    return new DealershipLocatorSearchFragment_MembersInjector(activityProvider, trackerProvider, stateStoreProvider, searchDealershipsUseCaseProvider, selectDealershipUseCaseProvider, getUserLocationUseCaseProvider, loadUserPreferencesUseCaseProvider, coordinatorProvider, selectFoundDealershipUseCaseProvider);
  }

  /**
   * Sets the base fields first and this fragment's two last, calling get once per provider on each
   * call. An exception from any provider leaves the remaining fields unset.
   */
  @Override
  public void injectMembers(DealershipLocatorSearchFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // These five setters come from CommonDealershipSearchFragment_MembersInjector and fill the
    // search base fields.
    CommonDealershipSearchFragment_MembersInjector.injectStateStore(instance, stateStoreProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectSearchDealershipsUseCase(instance, searchDealershipsUseCaseProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectSelectDealershipUseCase(instance, selectDealershipUseCaseProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectGetUserLocationUseCase(instance, getUserLocationUseCaseProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectLoadUserPreferencesUseCase(instance, loadUserPreferencesUseCaseProvider.get());
    DealershipLocatorSearchFragment_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    DealershipLocatorSearchFragment_MembersInjector.injectSelectFoundDealershipUseCase(instance, selectFoundDealershipUseCaseProvider.get());
  }

  /**
   * Public and static so other injectors can reuse it. The field is assigned directly, so the
   * fragment's coordinator must be reachable from this package; a null instance throws
   * NullPointerException.
   */
  public static void injectCoordinator(DealershipLocatorSearchFragment instance, DealershipLocatorFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * Takes SearchSelectFoundDealershipUseCase, where the locator list injector passes
   * SelectFoundDealershipUseCase to a field of the same name.
   */
  public static void injectSelectFoundDealershipUseCase(DealershipLocatorSearchFragment instance, SearchSelectFoundDealershipUseCase selectFoundDealershipUseCase) {
    instance.selectFoundDealershipUseCase = selectFoundDealershipUseCase;
  }
}
