/*
 * Wires the dependencies of one DealershipLocatorSearchFragment, following the same pattern as the
 * list screen. A Builder gathers the parent flow component, the host Fragment and the seed
 * fragment, build() insists on all three, and inject() fills the fragment's fields. Each private
 * getter creates new objects on every call and pulls shared services from the parent,
 * null-checking them at that moment. The graph is smaller: one repository-backed search use case,
 * a location lookup, preference loading and JSON-backed selection, plus a state store derived from
 * the host Fragment.
 */
package io.mercedesbenz.da.feature.dealership.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.DealershipLocatorFlowActivityComponent;
import io.mercedesbenz.da.common.di.module.LocationModule_ProvidePermissionsManagerFactory;
import io.mercedesbenz.da.common.di.module.LocationModule_ProvideUserLocationManagerFactory;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.location.UserLocationManager;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.permission.AndroidPermissionsManager;
import io.mercedesbenz.da.common.permission.PermissionsManager;
import io.mercedesbenz.da.data.dealership.DealershipMapperImpl;
import io.mercedesbenz.da.data.dealership.DealershipRepositoryImpl;
import io.mercedesbenz.da.data.dealership.PreferredDealershipMemoryCache;
import io.mercedesbenz.da.data.dealership.SelectedDealershipJsonRepository;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorSearchFragment;
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorSearchFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipStateModule_ProvideStateStoreFactory;
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState;
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipSearchFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.usecase.GetUserLocation;
import io.mercedesbenz.da.screen.dealership.usecase.SearchDealership;
import io.mercedesbenz.da.screen.dealership.usecase.SearchLoadUserPreferences;
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectDealership;
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectFoundDealership;

/**
 * Nothing is memoized, so each inject call builds its own independent set of use cases.
 */
public final class DaggerDealershipLocatorSearchComponent implements DealershipLocatorSearchComponent {

  /**
   * Host fragment passed to the search state store provider; the builder guarantees it is
   * non-null.
   */
  private final Fragment fragment;

  /**
   * Queried afresh by every getter, so a null from it surfaces during inject, not during build.
   */
  private final DealershipLocatorFlowActivityComponent dealershipLocatorFlowActivityComponent;

  private DaggerDealershipLocatorSearchComponent(
      DealershipLocatorFlowActivityComponent dealershipLocatorFlowActivityComponent,
      DealershipLocatorSearchFragment seedInstance,
      Fragment fragmentParam) {

    this.fragment = fragmentParam;

    this.dealershipLocatorFlowActivityComponent = dealershipLocatorFlowActivityComponent;
  }

  /**
   * seedInstance, fragment and plus must all be set before build().
   */
  public static DealershipLocatorSearchComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Built from the host Fragment, not from the parent component; called once per inject.
   */
  private StateStore<SearchDealershipsState> getStateStoreOfSearchDealershipsState() {
    return SearchDealershipStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PreferredDealershipMemoryCache getPreferredDealershipMemoryCache() {
    return new PreferredDealershipMemoryCache(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getLruCache(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only SearchDealership uses a repository on this screen, so one repository per inject call is
   * built here, with its own mapper, market provider and memory-cache wrapper.
   */
  private DealershipRepositoryImpl getDealershipRepositoryImpl() {
    return new DealershipRepositoryImpl(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getCarRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getUserMarketProvider(),
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getDealershipApiRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getPreferredDealershipMemoryCache(),
        new DealershipMapperImpl());
  }

  /**
   * The car repository is requested twice for this use case, once inside the repository and once
   * passed directly, and each request is null-checked separately.
   */
  private SearchDealership getSearchDealership() {
    return new SearchDealership(
        getDealershipRepositoryImpl(),
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getCarRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private SearchLoadUserPreferences getSearchLoadUserPreferences() {
    return new SearchLoadUserPreferences(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private AndroidPermissionsManager getAndroidPermissionsManager() {
    return new AndroidPermissionsManager(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getAppContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PermissionsManager getPermissionsManager() {
    return LocationModule_ProvidePermissionsManagerFactory.providePermissionsManager(
        getAndroidPermissionsManager());
  }

  /**
   * The app context is fetched twice on this path, once for AndroidPermissionsManager through
   * getPermissionsManager and once here.
   */
  private UserLocationManager getUserLocationManager() {
    return LocationModule_ProvideUserLocationManagerFactory.provideUserLocationManager(
        getPermissionsManager(),
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getAppContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only consumer of the location manager on this screen.
   */
  private GetUserLocation getGetUserLocation() {
    return new GetUserLocation(getUserLocationManager());
  }

  private SelectedDealershipJsonRepository getSelectedDealershipJsonRepository() {
    return new SelectedDealershipJsonRepository(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getMoshi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getJsonPersister(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the JSON repository, whereas the list screen's SelectFoundDealership also takes a
   * dealership repository and tracking.
   */
  private SearchSelectFoundDealership getSearchSelectFoundDealership() {
    return new SearchSelectFoundDealership(getSelectedDealershipJsonRepository());
  }

  /**
   * The fragment is filled in place; the returned reference is not needed here.
   */
  @Override
  public void inject(DealershipLocatorSearchFragment fragment) {
    injectDealershipLocatorSearchFragment(fragment);
  }

  /**
   * Fields are set in order: the DigitalAssistantFragment members first, then the
   * CommonDealershipSearchFragment state store and use cases, then this fragment's own selection
   * use case and coordinator. A null from the parent throws NullPointerException after the earlier
   * fields are already assigned.
   */
  private DealershipLocatorSearchFragment injectDealershipLocatorSearchFragment(
      DealershipLocatorSearchFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(
        instance,
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(
        instance,
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getAppCompatActivity(),
            "Cannot return null from a non-@Nullable component method"));
    CommonDealershipSearchFragment_MembersInjector.injectStateStore(
        instance, getStateStoreOfSearchDealershipsState());
    CommonDealershipSearchFragment_MembersInjector.injectSearchDealershipsUseCase(
        instance, getSearchDealership());
    // SearchSelectDealership has no dependencies and is constructed directly.
    CommonDealershipSearchFragment_MembersInjector.injectSelectDealershipUseCase(
        instance, new SearchSelectDealership());
    CommonDealershipSearchFragment_MembersInjector.injectLoadUserPreferencesUseCase(
        instance, getSearchLoadUserPreferences());
    CommonDealershipSearchFragment_MembersInjector.injectGetUserLocationUseCase(
        instance, getGetUserLocation());
    DealershipLocatorSearchFragment_MembersInjector.injectSelectFoundDealershipUseCase(
        instance, getSearchSelectFoundDealership());
    // The coordinator is taken from the parent, so the list and search screens receive whatever
    // object that parent returns.
    DealershipLocatorSearchFragment_MembersInjector.injectCoordinator(
        instance,
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getDealershipLocatorFlowCoordinator(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException; build() rejects anything left unset.
   */
  private static final class Builder extends DealershipLocatorSearchComponent.Builder {
    private Fragment fragment;

    private DealershipLocatorFlowActivityComponent dealershipLocatorFlowActivityComponent;

    private DealershipLocatorSearchFragment seedInstance;

    /**
     * Returns nothing, so unlike fragment and plus it cannot be chained.
     */
    @Override
    public void seedInstance(DealershipLocatorSearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder plus(DealershipLocatorFlowActivityComponent component) {
      this.dealershipLocatorFlowActivityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * The checks run in order: the seed instance, then the Fragment, then the parent. The first
     * one missing causes an IllegalStateException naming its type.
     */
    @Override
    public DealershipLocatorSearchComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DealershipLocatorSearchFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(
          dealershipLocatorFlowActivityComponent, DealershipLocatorFlowActivityComponent.class);
      return new DaggerDealershipLocatorSearchComponent(
          dealershipLocatorFlowActivityComponent,
          seedInstance,
          fragment);
    }
  }
}
