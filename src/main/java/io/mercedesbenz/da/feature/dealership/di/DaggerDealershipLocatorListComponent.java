/*
 * Wires the dependencies of one DealershipLocatorListFragment. A Builder collects the parent
 * DealershipLocatorFlowActivityComponent, the host Fragment and the seed fragment, and build()
 * refuses to continue unless all three are set. inject() then fills the fragment's fields through
 * three groups of member injectors. Every private getter constructs a fresh object graph on each
 * call, taking shared services such as repositories, caches, context and tracker from the parent
 * component and null-checking each at that moment. Nothing is kept between calls except the two
 * constructor fields, so any sharing between use cases can only come from objects the parent hands
 * back.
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
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorListFragment;
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorListFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.state.DealershipStateModule_ProvideStateStoreFactory;
import io.mercedesbenz.da.screen.dealership.state.DealershipsState;
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingImpl;
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipListFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.usecase.FocusCameraOnMarket;
import io.mercedesbenz.da.screen.dealership.usecase.FocusCameraOnPreferredDealership;
import io.mercedesbenz.da.screen.dealership.usecase.FocusCameraOnPreferredDealershipOrMarket;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsAtUserLocation;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsForRegion;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsOnStartup;
import io.mercedesbenz.da.screen.dealership.usecase.LoadUserPreferences;
import io.mercedesbenz.da.screen.dealership.usecase.MapZoomIn;
import io.mercedesbenz.da.screen.dealership.usecase.SelectDealership;
import io.mercedesbenz.da.screen.dealership.usecase.SelectFoundDealership;
import io.mercedesbenz.da.screen.dealership.usecase.UserMapInteraction;
import io.mercedesbenz.da.screen.dealership.usecase.UserPressedLocateMe;
import io.mercedesbenz.da.screen.dealership.usecase.UserSubmittedPermissionDialog;
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedSettings;

/**
 * Nothing here is memoized, so calling inject twice builds two complete, independent sets of use
 * cases.
 */
public final class DaggerDealershipLocatorListComponent implements DealershipLocatorListComponent {

  /**
   * Host fragment passed to the state store provider; the builder guarantees it is non-null.
   */
  private final Fragment fragment;

  /**
   * Source of every external dependency; because each getter queries it anew, its null checks run
   * at inject time rather than at build time.
   */
  private final DealershipLocatorFlowActivityComponent dealershipLocatorFlowActivityComponent;

  private DaggerDealershipLocatorListComponent(
      DealershipLocatorFlowActivityComponent dealershipLocatorFlowActivityComponent,
      DealershipLocatorListFragment seedInstance,
      Fragment fragmentParam) {

    this.fragment = fragmentParam;

    this.dealershipLocatorFlowActivityComponent = dealershipLocatorFlowActivityComponent;
  }

  /**
   * Callers must set seedInstance, fragment and plus, in any order, before calling build().
   */
  public static DealershipLocatorListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call wraps the parent's user repository in a new provider; every repository built below
   * gets one, and so does FocusCameraOnMarket.
   */
  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call makes a new wrapper around whatever LruCache the parent returns, so whether cached
   * entries are visible across wrappers depends on that parent object.
   */
  private PreferredDealershipMemoryCache getPreferredDealershipMemoryCache() {
    return new PreferredDealershipMemoryCache(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getLruCache(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a complete repository each time, including a new DealershipMapperImpl. One inject call
   * reaches this method ten times: MapZoomIn 1, LoadDealershipsForRegion 1,
   * LoadDealershipsOnStartup 3 (its location loader, the or-market focus and that focus's nested
   * preferred-dealership focus), the two UserVisitedSettings 2, UserSubmittedPermissionDialog 1,
   * UserPressedLocateMe 1 and SelectFoundDealership 1.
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

  private MapZoomIn getMapZoomIn() {
    return new MapZoomIn(getDealershipRepositoryImpl());
  }

  private LoadDealershipsForRegion getLoadDealershipsForRegion() {
    return new LoadDealershipsForRegion(getDealershipRepositoryImpl());
  }

  private LoadDealershipsAtUserLocation getLoadDealershipsAtUserLocation() {
    return new LoadDealershipsAtUserLocation(getDealershipRepositoryImpl());
  }

  private FocusCameraOnMarket getFocusCameraOnMarket() {
    return new FocusCameraOnMarket(getUserMarketProvider());
  }

  private FocusCameraOnPreferredDealership getFocusCameraOnPreferredDealership() {
    return new FocusCameraOnPreferredDealership(getDealershipRepositoryImpl());
  }

  /**
   * All three arguments are built fresh, so the nested FocusCameraOnPreferredDealership holds a
   * different repository object from the first argument.
   */
  private FocusCameraOnPreferredDealershipOrMarket getFocusCameraOnPreferredDealershipOrMarket() {
    return new FocusCameraOnPreferredDealershipOrMarket(
        getDealershipRepositoryImpl(), getFocusCameraOnMarket(), getFocusCameraOnPreferredDealership());
  }

  private AndroidPermissionsManager getAndroidPermissionsManager() {
    return new AndroidPermissionsManager(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getAppContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The module provider turns the context-backed AndroidPermissionsManager into the
   * PermissionsManager the location code expects.
   */
  private PermissionsManager getPermissionsManager() {
    return LocationModule_ProvidePermissionsManagerFactory.providePermissionsManager(
        getAndroidPermissionsManager());
  }

  /**
   * Along this path the app context is fetched and null-checked twice, once for the permissions
   * manager and once here. Five consumers call this per inject (startup, both settings slots, the
   * permission dialog and locate-me), so each gets its own provider result.
   */
  private UserLocationManager getUserLocationManager() {
    return LocationModule_ProvideUserLocationManagerFactory.provideUserLocationManager(
        getPermissionsManager(),
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getAppContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Startup combines loading at the user's location with the fallback camera focus, each with its
   * own repository and location manager.
   */
  private LoadDealershipsOnStartup getLoadDealershipsOnStartup() {
    return new LoadDealershipsOnStartup(
        getLoadDealershipsAtUserLocation(),
        getFocusCameraOnPreferredDealershipOrMarket(),
        getUserLocationManager());
  }

  private UserVisitedSettings getUserVisitedSettings() {
    return new UserVisitedSettings(getLoadDealershipsAtUserLocation(), getUserLocationManager());
  }

  private UserSubmittedPermissionDialog getUserSubmittedPermissionDialog() {
    return new UserSubmittedPermissionDialog(
        getLoadDealershipsAtUserLocation(), getUserLocationManager());
  }

  /**
   * Wraps the same parent getTracker() that the fragment's tracker field receives. A new wrapper
   * is made for each consumer, here locate-me and found-dealership selection.
   */
  private DealershipTrackingImpl getDealershipTrackingImpl() {
    return new DealershipTrackingImpl(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private UserPressedLocateMe getUserPressedLocateMe() {
    return new UserPressedLocateMe(
        getLoadDealershipsAtUserLocation(), getUserLocationManager(), getDealershipTrackingImpl());
  }

  private LoadUserPreferences getLoadUserPreferences() {
    return new LoadUserPreferences(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The store comes from the host Fragment given to the builder, not from the parent component.
   */
  private StateStore<DealershipsState> getStateStoreOfDealershipsState() {
    return DealershipStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  /**
   * Persists the selected dealership using the parent's Moshi instance and JSON persister, both
   * null-checked on every call.
   */
  private SelectedDealershipJsonRepository getSelectedDealershipJsonRepository() {
    return new SelectedDealershipJsonRepository(
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getMoshi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getJsonPersister(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private SelectFoundDealership getSelectFoundDealership() {
    return new SelectFoundDealership(
        getSelectedDealershipJsonRepository(),
        getDealershipRepositoryImpl(),
        getDealershipTrackingImpl());
  }

  /**
   * The fragment is filled in place; the returned reference is not needed here.
   */
  @Override
  public void inject(DealershipLocatorListFragment fragment) {
    injectDealershipLocatorListFragment(fragment);
  }

  /**
   * Fields are set in order: the DigitalAssistantFragment members (tracker, activity), then the
   * CommonDealershipListFragment use cases and state store, then this fragment's own use case and
   * coordinator. If a parent getter returns null, checkNotNull throws NullPointerException partway
   * through, leaving the fields set before it already assigned.
   */
  private DealershipLocatorListFragment injectDealershipLocatorListFragment(
      DealershipLocatorListFragment instance) {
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
    CommonDealershipListFragment_MembersInjector.injectMapZoomInUseCase(
        instance, getMapZoomIn());
    CommonDealershipListFragment_MembersInjector.injectLoadDealershipsForRegionUseCase(
        instance, getLoadDealershipsForRegion());
    CommonDealershipListFragment_MembersInjector.injectLoadDealershipsOnStartupUseCase(
        instance, getLoadDealershipsOnStartup());
    // SelectDealership and UserMapInteraction take no dependencies, so they are constructed
    // directly and not through a getter.
    CommonDealershipListFragment_MembersInjector.injectSelectDealershipUseCase(
        instance, new SelectDealership());
    CommonDealershipListFragment_MembersInjector.injectUserMapInteractionUseCase(
        instance, new UserMapInteraction());
    // The app-settings slot and the location-settings slot each receive their own
    // UserVisitedSettings, built by separate calls.
    CommonDealershipListFragment_MembersInjector.injectUserVisitedAppSettings(
        instance, getUserVisitedSettings());
    CommonDealershipListFragment_MembersInjector.injectUserVisitedLocationSettings(
        instance, getUserVisitedSettings());
    CommonDealershipListFragment_MembersInjector.injectUserSubmittedPermissionDialogUseCase(
        instance, getUserSubmittedPermissionDialog());
    CommonDealershipListFragment_MembersInjector.injectUserPressedLocateMeUseCase(
        instance, getUserPressedLocateMe());
    CommonDealershipListFragment_MembersInjector.injectLoadUserPreferencesUseCase(
        instance, getLoadUserPreferences());
    CommonDealershipListFragment_MembersInjector.injectStateStore(
        instance, getStateStoreOfDealershipsState());
    DealershipLocatorListFragment_MembersInjector.injectSelectFoundDealershipUseCase(
        instance, getSelectFoundDealership());
    // The coordinator comes straight from the parent and is shared by whatever else the parent
    // hands it to.
    DealershipLocatorListFragment_MembersInjector.injectCoordinator(
        instance,
        Preconditions.checkNotNull(
            dealershipLocatorFlowActivityComponent.getDealershipLocatorFlowCoordinator(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null immediately with NullPointerException; build() rejects any input left
   * unset.
   */
  private static final class Builder extends DealershipLocatorListComponent.Builder {
    private Fragment fragment;

    private DealershipLocatorFlowActivityComponent dealershipLocatorFlowActivityComponent;

    private DealershipLocatorListFragment seedInstance;

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained.
     */
    @Override
    public void seedInstance(DealershipLocatorListFragment instance) {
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
     * checkBuilderRequirement throws IllegalStateException naming the missing type. The seed
     * instance is checked first, so with nothing set the error names
     * DealershipLocatorListFragment.
     */
    @Override
    public DealershipLocatorListComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DealershipLocatorListFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(
          dealershipLocatorFlowActivityComponent, DealershipLocatorFlowActivityComponent.class);
      return new DaggerDealershipLocatorListComponent(
          dealershipLocatorFlowActivityComponent,
          seedInstance,
          fragment);
    }
  }
}
