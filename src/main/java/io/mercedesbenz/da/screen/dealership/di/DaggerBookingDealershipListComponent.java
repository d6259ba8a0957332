/*
 * Written by hand in the shape of the generated DaggerDealershipSelectorListComponent (no annotation
 * processor runs): injects the booking flow's dealership list from the booking flow's activity
 * component.
 */
package io.mercedesbenz.da.screen.dealership.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent;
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
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.domain.car.CarDetailsProvider;
import io.mercedesbenz.da.screen.dealership.state.DealershipStateModule_ProvideStateStoreFactory;
import io.mercedesbenz.da.screen.dealership.state.DealershipsState;
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingImpl;
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipListFragment;
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipListFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipListFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.usecase.FocusCameraOnMarket;
import io.mercedesbenz.da.screen.dealership.usecase.FocusCameraOnPreferredDealership;
import io.mercedesbenz.da.screen.dealership.usecase.FocusCameraOnPreferredDealershipOrMarket;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsAtUserLocation;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsForRegion;
import io.mercedesbenz.da.screen.dealership.usecase.LoadCarDetailsFromSdk;
import io.mercedesbenz.da.screen.dealership.usecase.LoadDealershipsOnStartup;
import io.mercedesbenz.da.screen.dealership.usecase.LoadUserPreferences;
import io.mercedesbenz.da.screen.dealership.usecase.MapZoomIn;
import io.mercedesbenz.da.screen.dealership.usecase.SelectDealership;
import io.mercedesbenz.da.screen.dealership.usecase.SubmitDealership;
import io.mercedesbenz.da.screen.dealership.usecase.UserMapInteraction;
import io.mercedesbenz.da.screen.dealership.usecase.UserPressedLocateMe;
import io.mercedesbenz.da.screen.dealership.usecase.UserSubmittedPermissionDialog;
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedSettings;

/**
 * Every private getter below constructs new objects on each call and nothing built is stored in
 * fields, so one inject call builds a separate object graph for each use case, and injecting twice
 * builds everything again.
 */
public final class DaggerBookingDealershipListComponent implements BookingDealershipListComponent {
    /**
     * Source of all outside bindings; each of its getters is null-checked at the point of use.
     */
    private final BookingFlowActivityComponent bookingFlowActivityComponent;

    /**
     * The Fragment handed to the builder; only the dealership state store is built from it.
     */
    private final Fragment fragment;

  private DaggerBookingDealershipListComponent(
      BookingFlowActivityComponent bookingFlowActivityComponent,
      BookingDealershipListFragment seedInstanceParam,
      Fragment fragmentParam) {
    this.bookingFlowActivityComponent = bookingFlowActivityComponent;
    this.fragment = fragmentParam;
  }

    /**
     * Callers set fragment, plus and seedInstance before build; their order does not matter, as
     * build checks all three together.
     */
    public static BookingDealershipListComponent.Builder builder() {
    return new DaggerBookingDealershipListComponent.Builder();
  }

    /**
     * Wraps the activity component's user repository; each call yields its own provider, and
     * several getters call it.
     */
    private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(
        Preconditions.checkNotNull(
            bookingFlowActivityComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new cache wrapper around the activity component's LruCache each call; whether the wrappers
   * share entries depends on getLruCache returning one cache.
   */
  private PreferredDealershipMemoryCache getPreferredDealershipMemoryCache() {
    return new PreferredDealershipMemoryCache(
        Preconditions.checkNotNull(
            bookingFlowActivityComponent.getLruCache(),
            "Cannot return null from a non-@Nullable component method"));
  }

    /**
     * Assembles the repository from six arguments: auth, car and dealership-API repositories from
     * the activity component, plus a market provider, a memory cache and a mapper made here; since
     * every use case calls this separately, each holds its own repository instance.
     */
    private DealershipRepositoryImpl getDealershipRepositoryImpl() {
    return new DealershipRepositoryImpl(
        Preconditions.checkNotNull(
            bookingFlowActivityComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            bookingFlowActivityComponent.getCarRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getUserMarketProvider(),
        Preconditions.checkNotNull(
            bookingFlowActivityComponent.getDealershipApiRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getPreferredDealershipMemoryCache(),
        new DealershipMapperImpl());
  }

  /**
   * MapZoomIn, LoadDealershipsForRegion and LoadDealershipsAtUserLocation each receive a
   * repository of their own.
   */
  private MapZoomIn getMapZoomIn() {
    return new MapZoomIn(getDealershipRepositoryImpl());
  }

  private LoadDealershipsForRegion getLoadDealershipsForRegion() {
    return new LoadDealershipsForRegion(getDealershipRepositoryImpl());
  }

    /**
     * Used by the startup, settings, permission-dialog and locate-me use cases, but as a new
     * object for each of them.
     */
    private LoadDealershipsAtUserLocation getLoadDealershipsAtUserLocation() {
    return new LoadDealershipsAtUserLocation(getDealershipRepositoryImpl());
  }

    /**
     * Needs only the user market, not the dealership repository.
     */
    private FocusCameraOnMarket getFocusCameraOnMarket() {
    return new FocusCameraOnMarket(getUserMarketProvider());
  }

  private FocusCameraOnPreferredDealership getFocusCameraOnPreferredDealership() {
    return new FocusCameraOnPreferredDealership(getDealershipRepositoryImpl());
  }

    /**
     * Holds two dealership repositories, one given directly and one inside
     * FocusCameraOnPreferredDealership, plus the market-based focus use case.
     */
    private FocusCameraOnPreferredDealershipOrMarket getFocusCameraOnPreferredDealershipOrMarket() {
    return new FocusCameraOnPreferredDealershipOrMarket(
        getDealershipRepositoryImpl(),
        getFocusCameraOnMarket(),
        getFocusCameraOnPreferredDealership());
  }

    /**
     * Permission checks are built on the application context from the activity component.
     */
    private AndroidPermissionsManager getAndroidPermissionsManager() {
    return new AndroidPermissionsManager(
        Preconditions.checkNotNull(
            bookingFlowActivityComponent.getAppContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

    /**
     * Delegates to the LocationModule factory, so the binding from AndroidPermissionsManager to
     * PermissionsManager made there applies here too.
     */
    private PermissionsManager getPermissionsManager() {
    return LocationModule_ProvidePermissionsManagerFactory.providePermissionsManager(
        getAndroidPermissionsManager());
  }

    /**
     * getAppContext is read twice per call, once here and once inside
     * getAndroidPermissionsManager.
     */
    private UserLocationManager getUserLocationManager() {
    return LocationModule_ProvideUserLocationManagerFactory.provideUserLocationManager(
        getPermissionsManager(),
        Preconditions.checkNotNull(
            bookingFlowActivityComponent.getAppContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

    /**
     * Example of the fan-out: one call creates three repository objects, one through
     * LoadDealershipsAtUserLocation and two through the focus use case, plus a new location
     * manager.
     */
    private LoadDealershipsOnStartup getLoadDealershipsOnStartup() {
    return new LoadDealershipsOnStartup(
        getLoadDealershipsAtUserLocation(),
        getFocusCameraOnPreferredDealershipOrMarket(),
        getUserLocationManager());
  }

  /**
   * Called twice during injection, for the app-settings and location-settings fields, so those
   * fields hold two distinct instances with separate location managers.
   */
  private UserVisitedSettings getUserVisitedSettings() {
    return new UserVisitedSettings(getLoadDealershipsAtUserLocation(), getUserLocationManager());
  }

    private UserSubmittedPermissionDialog getUserSubmittedPermissionDialog() {
    return new UserSubmittedPermissionDialog(
        getLoadDealershipsAtUserLocation(), getUserLocationManager());
  }

    /**
     * Wraps the activity component's tracker; in this component only the locate-me use case
     * receives it.
     */
    private DealershipTrackingImpl getDealershipTrackingImpl() {
    return new DealershipTrackingImpl(
        Preconditions.checkNotNull(
            bookingFlowActivityComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private UserPressedLocateMe getUserPressedLocateMe() {
    return new UserPressedLocateMe(
        getLoadDealershipsAtUserLocation(), getUserLocationManager(), getDealershipTrackingImpl());
  }

    /**
     * Reads the user repository directly, without a UserMarketProvider.
     */
    private LoadUserPreferences getLoadUserPreferences() {
    return new LoadUserPreferences(
        Preconditions.checkNotNull(
            bookingFlowActivityComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

    /**
     * The dealership state store is built from the builder's Fragment, not from the activity
     * component.
     */
    private StateStore<DealershipsState> getStateStoreOfDealershipsState() {
    return DealershipStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  /**
   * Combines the car repository with the ongoing booking repository.
   */
  private CarDetailsProvider getCarDetailsProvider() {
    return new CarDetailsProvider(Preconditions.checkNotNull(bookingFlowActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Receives the ongoing booking repository both directly and inside its CarDetailsProvider; they
   * are one object only if the activity component returns the same instance.
   */
  private LoadCarDetailsFromSdk getLoadCarDetailsFromSdk() {
    return new LoadCarDetailsFromSdk(getCarDetailsProvider(), Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Submitting is given the ongoing booking repository, booking tracking and a
   * DealershipRepositoryImpl of its own.
   */
  private SubmitDealership getSubmitDealership() {
    return new SubmitDealership(Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"), getDealershipRepositoryImpl(), Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingTracking(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Fills the fragment passed here; the instance given to the builder's seedInstance plays no part
   * in injection.
   */
  @Override
  public void inject(BookingDealershipListFragment fragment) {
    injectBookingDealershipListFragment(fragment);
  }

    /**
     * Sets the tracker and activity first, then the fields set through
     * CommonDealershipListFragment_MembersInjector, then those through
     * BookingDealershipListFragment_MembersInjector; each value is built at its own setter call.
     */
    private BookingDealershipListFragment injectBookingDealershipListFragment(
      BookingDealershipListFragment instance) {
    // A null tracker or activity from the activity component throws here with the given message,
    // before any other field is set.
    DigitalAssistantFragment_MembersInjector.injectTracker(
        instance,
        Preconditions.checkNotNull(
            bookingFlowActivityComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(
        instance,
        Preconditions.checkNotNull(
            bookingFlowActivityComponent.getAppCompatActivity(),
            "Cannot return null from a non-@Nullable component method"));
    CommonDealershipListFragment_MembersInjector.injectMapZoomInUseCase(
        instance, getMapZoomIn());
    CommonDealershipListFragment_MembersInjector.injectLoadDealershipsForRegionUseCase(
        instance, getLoadDealershipsForRegion());
    CommonDealershipListFragment_MembersInjector.injectLoadDealershipsOnStartupUseCase(
        instance, getLoadDealershipsOnStartup());
    // SelectDealership and UserMapInteraction take no dependencies, so they are created inline.
    CommonDealershipListFragment_MembersInjector.injectSelectDealershipUseCase(
        instance, new SelectDealership());
    CommonDealershipListFragment_MembersInjector.injectUserMapInteractionUseCase(
        instance, new UserMapInteraction());
    CommonDealershipListFragment_MembersInjector.injectUserVisitedAppSettings(
        instance, getUserVisitedSettings());
    // Same getter as the line above but a second call, so this field holds a different instance.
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
    BookingDealershipListFragment_MembersInjector.injectLoadCarDetailsUseCase(instance, getLoadCarDetailsFromSdk());
    BookingDealershipListFragment_MembersInjector.injectSubmitDealershipUseCase(instance, getSubmitDealership());
    // Coordinator is set last, straight from the activity component and null-checked.
    BookingDealershipListFragment_MembersInjector.injectCoordinator(
        instance,
        Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    // The returned instance is the one passed in; inject discards it.
    return instance;
  }

    /**
     * Gathers the seed, the store-owning Fragment and the activity component; each setter throws
     * on null immediately.
     */
    private static final class Builder extends BookingDealershipListComponent.Builder {
    private BookingDealershipListFragment seedInstance;

    private Fragment fragment;

    private BookingFlowActivityComponent bookingFlowActivityComponent;

    @Override
    public void seedInstance(BookingDealershipListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerBookingDealershipListComponent.Builder fragment(Fragment uiBoundFragment) {
      this.fragment = Preconditions.checkNotNull(uiBoundFragment);
      return this;
    }

    @Override
    public DaggerBookingDealershipListComponent.Builder plus(
        BookingFlowActivityComponent activityComponent) {
      this.bookingFlowActivityComponent =
          Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public BookingDealershipListComponent build() {
      // All three must be set; a missing one fails here rather than later during inject.
      Preconditions.checkBuilderRequirement(
          seedInstance, BookingDealershipListFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(
          bookingFlowActivityComponent, BookingFlowActivityComponent.class);
      return new DaggerBookingDealershipListComponent(
          bookingFlowActivityComponent, seedInstance, fragment);
    }
  }
}
