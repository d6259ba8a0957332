/*
 * Fills a PreferredDealershipSelectorListFragment with the map, location, permission and
 * dealership-loading use cases of its CommonDealershipListFragment base. It also adds the
 * selector's own coordinator and preferred-dealership selection. The Builder takes the fragment
 * instance, a Fragment for the state store and a DealershipSelectorFlowActivityComponent; build
 * validates them, and inject assigns the fields. Objects come from a chain of private getters,
 * none of them cached. One inject therefore builds many independent repositories, location
 * managers and permission managers, which share only what the parent component returns.
 */
package io.mercedesbenz.da.feature.dealership.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.DealershipSelectorFlowActivityComponent;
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
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorListFragment;
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorListFragment_MembersInjector;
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
import io.mercedesbenz.da.screen.dealership.usecase.SelectPreferredDealership;
import io.mercedesbenz.da.screen.dealership.usecase.UserMapInteraction;
import io.mercedesbenz.da.screen.dealership.usecase.UserPressedLocateMe;
import io.mercedesbenz.da.screen.dealership.usecase.UserSubmittedPermissionDialog;
import io.mercedesbenz.da.screen.dealership.usecase.UserVisitedSettings;

public final class DaggerDealershipSelectorListComponent implements DealershipSelectorListComponent {
  /**
   * Source of every externally owned dependency, including the app context, tracker and flow
   * coordinator. Each read is null-checked, so a null from the parent throws a
   * NullPointerException during injection.
   */
  private final DealershipSelectorFlowActivityComponent dealershipSelectorFlowActivityComponent;

  /**
   * Used only to create the DealershipsState store, not as the injection target.
   */
  private final Fragment fragment;

  private DaggerDealershipSelectorListComponent(
      DealershipSelectorFlowActivityComponent dealershipSelectorFlowActivityComponent,
      PreferredDealershipSelectorListFragment seedInstanceParam,
      Fragment fragmentParam) {
    this.dealershipSelectorFlowActivityComponent = dealershipSelectorFlowActivityComponent;
    this.fragment = fragmentParam;
  }

  /**
   * seedInstance, fragment and plus must all be called before build.
   */
  public static DealershipSelectorListComponent.Builder builder() {
    return new DaggerDealershipSelectorListComponent.Builder();
  }

  /**
   * Builds a new provider on every call. It is used both inside each dealership repository and by
   * FocusCameraOnMarket.
   */
  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PreferredDealershipMemoryCache getPreferredDealershipMemoryCache() {
    return new PreferredDealershipMemoryCache(
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getLruCache(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new repository on every call. One inject constructs ten of them. MapZoomIn,
   * LoadDealershipsForRegion and SelectPreferredDealership each take one. LoadDealershipsOnStartup
   * accounts for three: its location loader, the preferred-or-market focus and that focus's inner
   * preferred-dealership focus. The two UserVisitedSettings take two, and
   * UserSubmittedPermissionDialog and UserPressedLocateMe take one each. That gives 1+1+1+3+2+1+1
   * = 10.
   */
  private DealershipRepositoryImpl getDealershipRepositoryImpl() {
    return new DealershipRepositoryImpl(
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getCarRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getUserMarketProvider(),
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getDealershipApiRepository(),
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

  /**
   * Called five times per inject: once for startup, twice for the two UserVisitedSettings, once
   * for the permission dialog and once for locate-me. Each of these gets its own loader and
   * repository.
   */
  private LoadDealershipsAtUserLocation getLoadDealershipsAtUserLocation() {
    return new LoadDealershipsAtUserLocation(getDealershipRepositoryImpl());
  }

  /**
   * Needs only the market provider, not a repository.
   */
  private FocusCameraOnMarket getFocusCameraOnMarket() {
    return new FocusCameraOnMarket(getUserMarketProvider());
  }

  private FocusCameraOnPreferredDealership getFocusCameraOnPreferredDealership() {
    return new FocusCameraOnPreferredDealership(getDealershipRepositoryImpl());
  }

  /**
   * Takes its own repository, and getFocusCameraOnPreferredDealership builds a second one for the
   * inner focus. The outer use case and its preferred-dealership strategy therefore never share a
   * repository instance.
   */
  private FocusCameraOnPreferredDealershipOrMarket getFocusCameraOnPreferredDealershipOrMarket() {
    return new FocusCameraOnPreferredDealershipOrMarket(
        getDealershipRepositoryImpl(),
        getFocusCameraOnMarket(),
        getFocusCameraOnPreferredDealership());
  }

  /**
   * Builds a new Android permission manager from the parent's app context on every call.
   */
  private AndroidPermissionsManager getAndroidPermissionsManager() {
    return new AndroidPermissionsManager(
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getAppContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes the Android implementation through the LocationModule factory, so callers receive it
   * typed as PermissionsManager.
   */
  private PermissionsManager getPermissionsManager() {
    return LocationModule_ProvidePermissionsManagerFactory.providePermissionsManager(
        getAndroidPermissionsManager());
  }

  /**
   * Each call creates a new permission manager and reads the app context from the parent a second
   * time. Like the location loader, this getter runs five times per inject.
   */
  private UserLocationManager getUserLocationManager() {
    return LocationModule_ProvideUserLocationManagerFactory.provideUserLocationManager(
        getPermissionsManager(),
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getAppContext(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the location-based loader, the preferred-dealership-or-market camera focus and a
   * location manager, each freshly built.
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

  /**
   * Takes the same two dependencies as UserVisitedSettings, but as separate instances.
   */
  private UserSubmittedPermissionDialog getUserSubmittedPermissionDialog() {
    return new UserSubmittedPermissionDialog(
        getLoadDealershipsAtUserLocation(), getUserLocationManager());
  }

  /**
   * Used here only by UserPressedLocateMe; the base fragment's tracker is injected directly from
   * the parent.
   */
  private DealershipTrackingImpl getDealershipTrackingImpl() {
    return new DealershipTrackingImpl(
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private UserPressedLocateMe getUserPressedLocateMe() {
    return new UserPressedLocateMe(
        getLoadDealershipsAtUserLocation(), getUserLocationManager(), getDealershipTrackingImpl());
  }

  /**
   * Reads the user repository directly instead of going through UserMarketProvider.
   */
  private LoadUserPreferences getLoadUserPreferences() {
    return new LoadUserPreferences(
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes the builder's bound Fragment, not the inject argument, to the state module factory.
   */
  private StateStore<DealershipsState> getStateStoreOfDealershipsState() {
    return DealershipStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  private SelectPreferredDealership getSelectPreferredDealership() {
    return new SelectPreferredDealership(getDealershipRepositoryImpl());
  }

  @Override
  public void inject(PreferredDealershipSelectorListFragment fragment) {
    injectPreferredDealershipSelectorListFragment(fragment);
  }

  /**
   * Members are assigned from the top of the class hierarchy down: DigitalAssistantFragment first,
   * then CommonDealershipListFragment, then the selector fragment's own coordinator and selection
   * use case. Repeating inject replaces every member with newly built objects.
   */
  private PreferredDealershipSelectorListFragment injectPreferredDealershipSelectorListFragment(
      PreferredDealershipSelectorListFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(
        instance,
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(
        instance,
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getAppCompatActivity(),
            "Cannot return null from a non-@Nullable component method"));
    CommonDealershipListFragment_MembersInjector.injectMapZoomInUseCase(
        instance, getMapZoomIn());
    CommonDealershipListFragment_MembersInjector.injectLoadDealershipsForRegionUseCase(
        instance, getLoadDealershipsForRegion());
    CommonDealershipListFragment_MembersInjector.injectLoadDealershipsOnStartupUseCase(
        instance, getLoadDealershipsOnStartup());
    // SelectDealership and UserMapInteraction take no constructor arguments, so they are created
    // inline instead of through getters.
    CommonDealershipListFragment_MembersInjector.injectSelectDealershipUseCase(
        instance, new SelectDealership());
    CommonDealershipListFragment_MembersInjector.injectUserMapInteractionUseCase(
        instance, new UserMapInteraction());
    // The app-settings and location-settings members both receive UserVisitedSettings, but as two
    // separate instances. Each instance has its own loader, repository and location manager.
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
    // A null flow coordinator throws here, after all base-class members have already been
    // assigned, which leaves the fragment partly injected.
    PreferredDealershipSelectorListFragment_MembersInjector.injectCoordinator(
        instance,
        Preconditions.checkNotNull(
            dealershipSelectorFlowActivityComponent.getDealershipSelectorFlowCoordinator(),
            "Cannot return null from a non-@Nullable component method"));
    // The selector's own use case gets yet another repository of its own, separate from the nine
    // built for the base-class use cases.
    PreferredDealershipSelectorListFragment_MembersInjector.injectSelectPreferredDealershipUseCase(
        instance, getSelectPreferredDealership());
    return instance;
  }

  /**
   * Each setter rejects null immediately with a NullPointerException, and build rejects any of the
   * three inputs that was never set.
   */
  private static final class Builder extends DealershipSelectorListComponent.Builder {
    private PreferredDealershipSelectorListFragment seedInstance;

    private Fragment fragment;

    private DealershipSelectorFlowActivityComponent dealershipSelectorFlowActivityComponent;

    @Override
    public void seedInstance(PreferredDealershipSelectorListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerDealershipSelectorListComponent.Builder fragment(Fragment uiBoundFragment) {
      this.fragment = Preconditions.checkNotNull(uiBoundFragment);
      return this;
    }

    @Override
    public DaggerDealershipSelectorListComponent.Builder plus(
        DealershipSelectorFlowActivityComponent activityComponent) {
      // Accepts only the flow-specific activity component, which supplies the flow coordinator
      // alongside the usual repositories.
      this.dealershipSelectorFlowActivityComponent =
          Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public DealershipSelectorListComponent build() {
      // Each check throws an IllegalStateException naming the missing type. For example, a builder
      // given only seedInstance and fragment fails at the DealershipSelectorFlowActivityComponent
      // check.
      Preconditions.checkBuilderRequirement(
          seedInstance, PreferredDealershipSelectorListFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(
          dealershipSelectorFlowActivityComponent, DealershipSelectorFlowActivityComponent.class);
      // The constructor takes the parent first, then the seed, then the Fragment, which is not the
      // order the setters are called in.
      return new DaggerDealershipSelectorListComponent(
          dealershipSelectorFlowActivityComponent, seedInstance, fragment);
    }
  }
}
