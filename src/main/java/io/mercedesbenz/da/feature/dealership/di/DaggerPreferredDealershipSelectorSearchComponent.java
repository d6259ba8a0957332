/*
 * Injects the preferred dealership search fragment using dependencies from a parent
 * DealershipSelectorFlowActivityComponent. The Builder collects the fragment instance, a Fragment
 * and the parent, and build() checks that all three are present. inject() builds repositories and
 * use cases fresh on each call and writes them into the fragment in a fixed order: the base
 * fragment fields first, then the common search fields, then this fragment's coordinator and
 * preferred-dealership use case. No binding is scoped, so every helper call creates new objects.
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
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorSearchFragment;
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorSearchFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipStateModule_ProvideStateStoreFactory;
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipsState;
import io.mercedesbenz.da.screen.dealership.ui.CommonDealershipSearchFragment_MembersInjector;
import io.mercedesbenz.da.screen.dealership.usecase.GetUserLocation;
import io.mercedesbenz.da.screen.dealership.usecase.SearchDealership;
import io.mercedesbenz.da.screen.dealership.usecase.SearchLoadUserPreferences;
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectDealership;
import io.mercedesbenz.da.screen.dealership.usecase.SearchSelectPreferredDealership;

public final class DaggerPreferredDealershipSelectorSearchComponent implements PreferredDealershipSelectorSearchComponent {
  /**
   * Provides every shared dependency; a null return from any of its getters throws
   * NullPointerException at the call site.
   */
  private final DealershipSelectorFlowActivityComponent dealershipSelectorFlowActivityComponent;

  /**
   * The state store is derived from this Fragment; it is the instance given to Builder.fragment().
   */
  private final Fragment fragment;

  /**
   * Keeps only the parent and the fragment; the seed instance is not stored, and there is no
   * scoped state to initialize.
   */
  private DaggerPreferredDealershipSelectorSearchComponent(DealershipSelectorFlowActivityComponent dealershipSelectorFlowActivityComponentParam, PreferredDealershipSelectorSearchFragment seedInstanceParam,
      Fragment fragmentParam) {
    this.dealershipSelectorFlowActivityComponent = dealershipSelectorFlowActivityComponentParam;
    this.fragment = fragmentParam;

  }

  public static PreferredDealershipSelectorSearchComponent.Builder builder() {
    return new  DaggerPreferredDealershipSelectorSearchComponent.Builder();
  }

  private StateStore<SearchDealershipsState> getStateStoreOfSearchDealershipsState() {
    // Asks the state module again on every call, passing the stored fragment.
    return SearchDealershipStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  private UserMarketProvider getUserMarketProvider() {
    // Wraps the parent's user repository in a new provider on each call.
    return new UserMarketProvider(Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PreferredDealershipMemoryCache getPreferredDealershipMemoryCache() {
    // Each call creates a new cache object around whatever LruCache the parent returns.
    return new PreferredDealershipMemoryCache(Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getLruCache(), "Cannot return null from a non-@Nullable component method"));
  }

  private DealershipRepositoryImpl getDealershipRepositoryImpl() {
    // Combines three parent repositories (auth, car, dealership API) with a new market provider, a
    // new memory cache and a new mapper. It is called twice per injection, so SearchDealership and
    // SearchSelectPreferredDealership hold separate repository instances.
    return new DealershipRepositoryImpl(Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getDealershipApiRepository(), "Cannot return null from a non-@Nullable component method"), getPreferredDealershipMemoryCache(), new DealershipMapperImpl());
  }

  private SearchDealership getSearchDealership() {
    // The car repository goes in twice: once inside the dealership repository, and once directly
    // to the use case.
    return new SearchDealership(getDealershipRepositoryImpl(), Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SearchLoadUserPreferences getSearchLoadUserPreferences() {
    return new SearchLoadUserPreferences(Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private AndroidPermissionsManager getAndroidPermissionsManager() {
    // First link of the location chain: permissions manager, then user location manager, then
    // GetUserLocation, all rebuilt on each call.
    return new AndroidPermissionsManager(Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private PermissionsManager getPermissionsManager() {
    return LocationModule_ProvidePermissionsManagerFactory.providePermissionsManager(getAndroidPermissionsManager());
  }

  private UserLocationManager getUserLocationManager() {
    // A new PermissionsManager is built here, and the app context is fetched from the parent a
    // second time.
    return LocationModule_ProvideUserLocationManagerFactory.provideUserLocationManager(getPermissionsManager(), Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getAppContext(), "Cannot return null from a non-@Nullable component method"));
  }

  private GetUserLocation getGetUserLocation() {
    return new GetUserLocation(getUserLocationManager());
  }

  private SearchSelectPreferredDealership getSearchSelectPreferredDealership() {
    return new SearchSelectPreferredDealership(getDealershipRepositoryImpl());
  }

  @Override
  public void inject(PreferredDealershipSelectorSearchFragment fragment) {
    // Returns nothing; the fields are filled on the fragment object that was passed in.
    injectPreferredDealershipSelectorSearchFragment(fragment);
  }

  private PreferredDealershipSelectorSearchFragment injectPreferredDealershipSelectorSearchFragment(
      PreferredDealershipSelectorSearchFragment instance) {
    // Fields of the base DigitalAssistantFragment are set first, both taken directly from the
    // parent.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    // Next come the CommonDealershipSearchFragment fields; each value is built new for this
    // injection.
    CommonDealershipSearchFragment_MembersInjector.injectStateStore(instance, getStateStoreOfSearchDealershipsState());
    CommonDealershipSearchFragment_MembersInjector.injectSearchDealershipsUseCase(instance, getSearchDealership());
    // Needs no dependencies, so it is constructed inline rather than through a helper.
    CommonDealershipSearchFragment_MembersInjector.injectSelectDealershipUseCase(instance, new SearchSelectDealership());
    CommonDealershipSearchFragment_MembersInjector.injectLoadUserPreferencesUseCase(instance, getSearchLoadUserPreferences());
    CommonDealershipSearchFragment_MembersInjector.injectGetUserLocationUseCase(instance, getGetUserLocation());
    // The coordinator comes from the parent component and is not built here, so the fragment gets
    // whatever the activity component provides.
    PreferredDealershipSelectorSearchFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(dealershipSelectorFlowActivityComponent.getDealershipSelectorFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    PreferredDealershipSelectorSearchFragment_MembersInjector.injectSearchSelectPreferredDealershipUseCase(instance, getSearchSelectPreferredDealership());
    return instance;
  }

  /**
   * build() requires all three setters to have been called, and each setter rejects null right
   * away.
   */
  private static final class Builder extends PreferredDealershipSelectorSearchComponent.Builder {
    private PreferredDealershipSelectorSearchFragment seedInstance;

    private Fragment fragment;

    private DealershipSelectorFlowActivityComponent dealershipSelectorFlowActivityComponent;

    @Override
    public void seedInstance(PreferredDealershipSelectorSearchFragment instance) {
      // Returns void, unlike fragment() and plus(), so it cannot be chained.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public  DaggerPreferredDealershipSelectorSearchComponent.Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public  DaggerPreferredDealershipSelectorSearchComponent.Builder plus(DealershipSelectorFlowActivityComponent component) {
      this.dealershipSelectorFlowActivityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PreferredDealershipSelectorSearchComponent build() {
      // Each check throws IllegalStateException naming the missing class, and they run in the
      // order seed instance, fragment, parent.
      Preconditions.checkBuilderRequirement(seedInstance, PreferredDealershipSelectorSearchFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(dealershipSelectorFlowActivityComponent, DealershipSelectorFlowActivityComponent.class);
      return new DaggerPreferredDealershipSelectorSearchComponent(dealershipSelectorFlowActivityComponent, seedInstance, fragment);
    }
  }
}
