/*
 * Written by hand in the shape of a generated Dagger members injector (no annotation processor
 * runs): sets the search screens' state store and use cases, after the fields of DigitalAssistantFragment.
 */
package io.mercedesbenz.da.screen.dealership.ui;

import androidx.appcompat.app.AppCompatActivity;
import dagger.MembersInjector;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState;
import io.mercedesbenz.da.screen.dealership.usecase.GetUserLocationUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SearchDealershipUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SearchLoadUserPreferencesUseCase;
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectDealershipUseCase;
import javax.inject.Provider;

/**
 * Fills a CommonDealershipSearchFragment's injected fields from seven providers. The activity and
 * the tracker go to DigitalAssistantFragment's setters; the state store and four use cases go to
 * the static setters below. BookingDealershipSearchFragment_MembersInjector calls these same
 * static setters, so changing one of them changes both injectors.
 */
public final class CommonDealershipSearchFragment_MembersInjector implements MembersInjector<CommonDealershipSearchFragment> {
  private final Provider<AppCompatActivity> activityProvider;
  private final Provider<Tracker> trackerProvider;
  /**
   * Its get() runs once per injectMembers call, and the store it returns becomes the fragment's
   * stateStore.
   */
  private final Provider<StateStore<SearchDealershipsState>> stateStoreProvider;
  private final Provider<SearchDealershipUseCase> searchDealershipsUseCaseProvider;
  private final Provider<SearchSelectDealershipUseCase> selectDealershipUseCaseProvider;
  private final Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;
  private final Provider<SearchLoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider;

  /**
   * Keeps the providers without calling them; no dependency is created until injectMembers runs.
   */
  public CommonDealershipSearchFragment_MembersInjector(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<SearchDealershipsState>> stateStoreProvider,
      Provider<SearchDealershipUseCase> searchDealershipsUseCaseProvider,
      Provider<SearchSelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SearchLoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider) {
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.stateStoreProvider = stateStoreProvider;
    this.searchDealershipsUseCaseProvider = searchDealershipsUseCaseProvider;
    this.selectDealershipUseCaseProvider = selectDealershipUseCaseProvider;
    this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
    this.loadUserPreferencesUseCaseProvider = loadUserPreferencesUseCaseProvider;
  }

  /**
   * Factory method with the same parameter order as the constructor. It returns the interface
   * type, so callers depend on nothing beyond injectMembers.
   */
  public static MembersInjector<CommonDealershipSearchFragment> create(Provider<AppCompatActivity> activityProvider,
      Provider<Tracker> trackerProvider,
      Provider<StateStore<SearchDealershipsState>> stateStoreProvider,
      Provider<SearchDealershipUseCase> searchDealershipsUseCaseProvider,
      Provider<SearchSelectDealershipUseCase> selectDealershipUseCaseProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<SearchLoadUserPreferencesUseCase> loadUserPreferencesUseCaseProvider) {
    return new CommonDealershipSearchFragment_MembersInjector(activityProvider, trackerProvider, stateStoreProvider, searchDealershipsUseCaseProvider, selectDealershipUseCaseProvider, getUserLocationUseCaseProvider, loadUserPreferencesUseCaseProvider);
  }

  /**
   * Sets the inherited activity and tracker fields first, then the fields declared for the common
   * search fragment. Every provider is read exactly once per call.
   */
  @Override
  public void injectMembers(CommonDealershipSearchFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    // Goes through the class-qualified static setters, the same ones the booking injector uses.
    // That way both injectors assign these five fields in the same way.
    CommonDealershipSearchFragment_MembersInjector.injectStateStore(instance, stateStoreProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectSearchDealershipsUseCase(instance, searchDealershipsUseCaseProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectSelectDealershipUseCase(instance, selectDealershipUseCaseProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectGetUserLocationUseCase(instance, getUserLocationUseCaseProvider.get());
    CommonDealershipSearchFragment_MembersInjector.injectLoadUserPreferencesUseCase(instance, loadUserPreferencesUseCaseProvider.get());
  }

  /**
   * A plain assignment: it accepts null, and calling it again replaces the earlier store.
   */
  public static void injectStateStore(CommonDealershipSearchFragment instance, StateStore<SearchDealershipsState> stateStore) {
    instance.stateStore = stateStore;
  }

  /**
   * Sets the use case that SearchDealershipUseCase resolves to; DealershipSearchUseCasesModule
   * binds it to SearchDealership.
   */
  public static void injectSearchDealershipsUseCase(CommonDealershipSearchFragment instance, SearchDealershipUseCase searchDealershipsUseCase) {
    instance.searchDealershipsUseCase = searchDealershipsUseCase;
  }

  /**
   * Sets the selection use case; DealershipSearchUseCasesModule binds
   * SearchSelectDealershipUseCase to SearchSelectDealership.
   */
  public static void injectSelectDealershipUseCase(CommonDealershipSearchFragment instance, SearchSelectDealershipUseCase selectDealershipUseCase) {
    instance.selectDealershipUseCase = selectDealershipUseCase;
  }

  /**
   * Sets the location use case; DealershipSearchUseCasesModule binds it to GetUserLocation.
   */
  public static void injectGetUserLocationUseCase(CommonDealershipSearchFragment instance, GetUserLocationUseCase getUserLocationUseCase) {
    instance.getUserLocationUseCase = getUserLocationUseCase;
  }

  /**
   * Sets the preference loader; DealershipSearchUseCasesModule binds it to
   * SearchLoadUserPreferences.
   */
  public static void injectLoadUserPreferencesUseCase(CommonDealershipSearchFragment instance, SearchLoadUserPreferencesUseCase loadUserPreferencesUseCase) {
    instance.loadUserPreferencesUseCase = loadUserPreferencesUseCase;
  }
}
