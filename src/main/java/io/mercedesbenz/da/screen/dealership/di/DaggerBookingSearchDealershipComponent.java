/*
 * Written by hand in the shape of the generated DaggerPreferredDealershipSelectorSearchComponent (no
 * annotation processor runs): injects the booking flow's dealership search from the booking flow's
 * activity component.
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
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipStateModule_ProvideStateStoreFactory;
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState;
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipSearchFragment;
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipSearchFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipSearchFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.usecase.GetUserLocation;
import io.mercedesbenz.da.screen.dealership.usecase.SearchDealership;
import io.mercedesbenz.da.screen.dealership.usecase.SearchLoadUserPreferences;
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectDealership;
import io.mercedesbenz.da.screen.dealership.usecase.SearchSubmitDealership;

/**
 * Keeps no built objects: each getter creates new instances per call, so every injection assembles
 * a fresh graph.
 */
public final class DaggerBookingSearchDealershipComponent implements BookingSearchDealershipComponent {
    /**
     * Supplies every external binding; each read is wrapped in a null check with the same message.
     */
    private final BookingFlowActivityComponent bookingFlowActivityComponent;

    /**
     * The Fragment used only to build the search state store.
     */
    private final Fragment fragment;

    /**
     * Only reached through Builder.build, which has already checked all three arguments.
     */
    private DaggerBookingSearchDealershipComponent(BookingFlowActivityComponent bookingFlowActivityComponentParam, BookingDealershipSearchFragment seedInstanceParam,
      Fragment fragmentParam) {
    this.bookingFlowActivityComponent = bookingFlowActivityComponentParam;
    this.fragment = fragmentParam;

  }

  public static BookingSearchDealershipComponent.Builder builder() {
    return new  DaggerBookingSearchDealershipComponent.Builder();
  }

  /**
   * The search store is made from the builder's Fragment via the module factory, which is called
   * afresh each time.
   */
  private StateStore<SearchDealershipsState> getStateStoreOfSearchDealershipsState() {
    return SearchDealershipStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  /**
   * Each call wraps the user repository in a new UserMarketProvider; every repository built below
   * gets one.
   */
  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(Preconditions.checkNotNull(bookingFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New wrapper each call around the activity component's LruCache.
   */
  private PreferredDealershipMemoryCache getPreferredDealershipMemoryCache() {
    return new PreferredDealershipMemoryCache(Preconditions.checkNotNull(bookingFlowActivityComponent.getLruCache(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Six arguments: auth, car and dealership-API repositories from the activity component, plus a
   * market provider, a memory cache and a mapper made here; called twice during injection, once
   * for search and once for submit.
   */
  private DealershipRepositoryImpl getDealershipRepositoryImpl() {
    return new DealershipRepositoryImpl(Preconditions.checkNotNull(bookingFlowActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), Preconditions.checkNotNull(bookingFlowActivityComponent.getDealershipApiRepository(), "Cannot return null from a non-@Nullable component method"), getPreferredDealershipMemoryCache(), new DealershipMapperImpl());
  }

  /**
   * Search reads the car repository both through the dealership repository and directly.
   */
  private SearchDealership getSearchDealership() {
    return new SearchDealership(getDealershipRepositoryImpl(), Preconditions.checkNotNull(bookingFlowActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Preferences come straight from the user repository.
   */
  private SearchLoadUserPreferences getSearchLoadUserPreferences() {
    return new SearchLoadUserPreferences(Preconditions.checkNotNull(bookingFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built on the application context from the activity component.
   */
  private AndroidPermissionsManager getAndroidPermissionsManager() {
    return new AndroidPermissionsManager(Preconditions.checkNotNull(bookingFlowActivityComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The PermissionsManager binding comes from LocationModule's factory, fed with the Android
   * implementation.
   */
  private PermissionsManager getPermissionsManager() {
    return LocationModule_ProvidePermissionsManagerFactory.providePermissionsManager(getAndroidPermissionsManager());
  }

  /**
   * Builds the permissions manager first, then reads the app context a second time for the
   * location manager itself.
   */
  private UserLocationManager getUserLocationManager() {
    return LocationModule_ProvideUserLocationManagerFactory.provideUserLocationManager(getPermissionsManager(), Preconditions.checkNotNull(bookingFlowActivityComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only use case in this component that needs the location manager.
   */
  private GetUserLocation getGetUserLocation() {
    return new GetUserLocation(getUserLocationManager());
  }

  /**
   * Submit takes the ongoing booking repository, its own DealershipRepositoryImpl and booking
   * tracking; the repository instance is not the one search uses.
   */
  private SearchSubmitDealership getSearchSubmitDealership() {
    return new SearchSubmitDealership(Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"), getDealershipRepositoryImpl(), Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingTracking(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injects the argument; the builder's seed instance is not involved.
   */
  @Override
  public void inject(BookingDealershipSearchFragment fragment) {
    injectBookingDealershipSearchFragment(fragment);
  }

  /**
   * Order: tracker and activity, then fields through
   * CommonDealershipSearchFragment_MembersInjector, then coordinator and submit through
   * BookingDealershipSearchFragment_MembersInjector.
   */
  private BookingDealershipSearchFragment injectBookingDealershipSearchFragment(
      BookingDealershipSearchFragment instance) {
    // If the activity component returns a null tracker or activity, injection stops here with a
    // NullPointerException and no later field is set.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    CommonDealershipSearchFragment_MembersInjector.injectStateStore(instance, getStateStoreOfSearchDealershipsState());
    CommonDealershipSearchFragment_MembersInjector.injectSearchDealershipsUseCase(instance, getSearchDealership());
    // SearchSelectDealership has no dependencies and is constructed inline.
    CommonDealershipSearchFragment_MembersInjector.injectSelectDealershipUseCase(instance, new SearchSelectDealership());
    CommonDealershipSearchFragment_MembersInjector.injectLoadUserPreferencesUseCase(instance, getSearchLoadUserPreferences());
    CommonDealershipSearchFragment_MembersInjector.injectGetUserLocationUseCase(instance, getGetUserLocation());
    BookingDealershipSearchFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    BookingDealershipSearchFragment_MembersInjector.injectSubmitDealershipUseCase(instance, getSearchSubmitDealership());
    // Returns the same instance it received; inject ignores the result.
    return instance;
  }

    /**
     * Collects seed, Fragment and activity component; setters reject null at once, and fragment
     * and plus return this for chaining.
     */
    private static final class Builder extends BookingSearchDealershipComponent.Builder {
    private BookingDealershipSearchFragment seedInstance;

    private Fragment fragment;

    private BookingFlowActivityComponent bookingFlowActivityComponent;

    @Override
    public void seedInstance(BookingDealershipSearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public  DaggerBookingSearchDealershipComponent.Builder fragment(Fragment fragment) {
      // A null Fragment throws here, not at build.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public  DaggerBookingSearchDealershipComponent.Builder plus(BookingFlowActivityComponent component) {
      this.bookingFlowActivityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public BookingSearchDealershipComponent build() {
      // Build fails if any of the three was never set, so a caller must call seedInstance even
      // though inject later takes the fragment directly.
      Preconditions.checkBuilderRequirement(seedInstance, BookingDealershipSearchFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(bookingFlowActivityComponent, BookingFlowActivityComponent.class);
      return new DaggerBookingSearchDealershipComponent(bookingFlowActivityComponent, seedInstance, fragment);
    }
  }
}
