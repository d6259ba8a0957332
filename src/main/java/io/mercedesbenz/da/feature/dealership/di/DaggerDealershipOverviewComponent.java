/*
 * Fills a DealershipOverviewFragment with its use cases, tracker, activity, coordinator and view
 * state store. Shared objects come from an ActivityComponent, and everything else is built on
 * demand. The Builder collects the fragment instance, a Fragment for the state store and the
 * parent component, and build validates all three. inject then assigns the fragment's fields in
 * place. No getter caches its result, so every call constructs a fresh object, and separate use
 * cases share only what the parent component itself returns.
 */
package io.mercedesbenz.da.feature.dealership.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.dealership.DealershipMapperImpl;
import io.mercedesbenz.da.data.dealership.DealershipRepositoryImpl;
import io.mercedesbenz.da.data.dealership.PreferredDealershipMemoryCache;
import io.mercedesbenz.da.data.dealership.SelectedDealershipJsonRepository;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.feature.dealership.damagereport.OneWebDamageReportUriProvider;
import io.mercedesbenz.da.feature.dealership.state.DealershipOverviewState;
import io.mercedesbenz.da.feature.dealership.state.DealershipOverviewStateModule_ProvideViewStateStoreFactory;
import io.mercedesbenz.da.feature.dealership.ui.DealershipOverviewFragment;
import io.mercedesbenz.da.feature.dealership.ui.DealershipOverviewFragment_MembersInjector;
import io.mercedesbenz.da.feature.dealership.usecase.LoadCarDetails;
import io.mercedesbenz.da.feature.dealership.usecase.LoadDamageReport;
import io.mercedesbenz.da.feature.dealership.usecase.LoadPreferredDealership;
import io.mercedesbenz.da.feature.dealership.usecase.SelectDealership;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedCallAtOverview;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedDealershipLocator;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedNavigationAtOverview;
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingImpl;

public final class DaggerDealershipOverviewComponent implements DealershipOverviewComponent {
  /**
   * Supplies the externally owned dependencies: repositories, cache, Moshi, persister, tracker,
   * activity and coordinator. Each value read from it is wrapped in checkNotNull at the point of
   * use, so a null from the parent fails with a NullPointerException during injection rather than
   * later inside a use case.
   */
  private final io.mercedesbenz.da.common.di.component.activity.ActivityComponent
      activityComponent;

  /**
   * This is the Fragment passed to the builder's fragment call, not the argument of inject; it is
   * used only to create the view state store.
   */
  private final Fragment fragment;

  private DaggerDealershipOverviewComponent(
      ActivityComponent activityComponent,
      DealershipOverviewFragment seedInstanceParam,
      Fragment fragmentParam) {
    this.activityComponent = activityComponent;
    this.fragment = fragmentParam;
  }

  /**
   * Callers must call seedInstance, fragment and plus, in any order, before build, or build
   * throws.
   */
  public static DealershipOverviewComponent.Builder builder() {
    return new DaggerDealershipOverviewComponent.Builder();
  }

  /**
   * Builds a new provider around the parent's user repository on every call. Per inject it is
   * called twice: once for the dealership repository and once for LoadDamageReport.
   */
  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(
        Preconditions.checkNotNull(
            activityComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new wrapper on every call around whatever getLruCache returns. Any sharing of cached
   * data between wrappers therefore depends on the parent handing out the same cache.
   */
  private PreferredDealershipMemoryCache getPreferredDealershipMemoryCache() {
    return new PreferredDealershipMemoryCache(
        Preconditions.checkNotNull(
            activityComponent.getLruCache(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines four parent-supplied objects with a fresh market provider, a fresh memory cache and a
   * new mapper. Per inject it runs once, through getLoadPreferredDealership.
   */
  private DealershipRepositoryImpl getDealershipRepositoryImpl() {
    return new DealershipRepositoryImpl(
        Preconditions.checkNotNull(
            activityComponent.getAuthRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            activityComponent.getCarRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getUserMarketProvider(),
        Preconditions.checkNotNull(
            activityComponent.getDealershipApiRepository(),
            "Cannot return null from a non-@Nullable component method"),
        getPreferredDealershipMemoryCache(),
        new DealershipMapperImpl());
  }

  private LoadPreferredDealership getLoadPreferredDealership() {
    return new LoadPreferredDealership(getDealershipRepositoryImpl());
  }

  /**
   * Receives both a UserMarketProvider and the user repository that provider wraps. The parent's
   * getUserRepository is therefore read twice for one LoadDamageReport.
   */
  private LoadDamageReport getLoadDamageReport() {
    return new LoadDamageReport(
        getUserMarketProvider(),
        Preconditions.checkNotNull(
            activityComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            activityComponent.getAppTargetAudience(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            activityComponent.getCarRepository(),
            "Cannot return null from a non-@Nullable component method"),
        new OneWebDamageReportUriProvider());
  }

  /**
   * Used only by SelectDealership.
   */
  private SelectedDealershipJsonRepository getSelectedDealershipJsonRepository() {
    return new SelectedDealershipJsonRepository(
        Preconditions.checkNotNull(
            activityComponent.getMoshi(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            activityComponent.getJsonPersister(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called four times per inject (select, call, navigation, locator), so each of those use cases
   * holds its own tracking wrapper around the parent's tracker.
   */
  private DealershipTrackingImpl getDealershipTrackingImpl() {
    return new DealershipTrackingImpl(
        Preconditions.checkNotNull(
            activityComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private SelectDealership getSelectDealership() {
    return new SelectDealership(getSelectedDealershipJsonRepository(), getDealershipTrackingImpl());
  }

  private UserPressedCallAtOverview getUserPressedCallAtOverview() {
    return new UserPressedCallAtOverview(getDealershipTrackingImpl());
  }

  private UserPressedNavigationAtOverview getUserPressedNavigationAtOverview() {
    return new UserPressedNavigationAtOverview(getDealershipTrackingImpl());
  }

  private UserPressedDealershipLocator getUserPressedDealershipLocator() {
    return new UserPressedDealershipLocator(getDealershipTrackingImpl());
  }

  private LoadCarDetails getLoadCarDetails() {
    return new LoadCarDetails(
        Preconditions.checkNotNull(
            activityComponent.getCarRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes the builder's bound Fragment to the state module factory.
   */
  private StateStore<DealershipOverviewState> getStateStoreOfDealershipOverviewState() {
    return DealershipOverviewStateModule_ProvideViewStateStoreFactory.provideViewStateStore(
        fragment);
  }

  /**
   * The fragment is modified in place, so the instance returned by the helper is not needed.
   */
  @Override
  public void inject(DealershipOverviewFragment fragment) {
    injectDealershipOverviewFragment(fragment);
  }

  /**
   * Base-class DigitalAssistantFragment members are set first, then the overview fragment's own
   * members. Each getter call builds a new object graph, so injecting the same fragment twice
   * replaces every use case with new instances.
   */
  private DealershipOverviewFragment injectDealershipOverviewFragment(
      DealershipOverviewFragment instance) {
    // The fragment receives the parent's tracker directly, while the use cases below receive it
    // inside DealershipTrackingImpl wrappers.
    DigitalAssistantFragment_MembersInjector.injectTracker(
        instance,
        Preconditions.checkNotNull(
            activityComponent.getTracker(),
            "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(
        instance,
        Preconditions.checkNotNull(
            activityComponent.getAppCompatActivity(),
            "Cannot return null from a non-@Nullable component method"));
    DealershipOverviewFragment_MembersInjector.injectLoadPreferredDealershipUseCase(
        instance, getLoadPreferredDealership());
    DealershipOverviewFragment_MembersInjector.injectLoadDamageReportUseCase(
        instance, getLoadDamageReport());
    DealershipOverviewFragment_MembersInjector.injectSelectDealershipUseCase(
        instance, getSelectDealership());
    DealershipOverviewFragment_MembersInjector.injectUserPressedCallAtOverviewUseCase(
        instance, getUserPressedCallAtOverview());
    DealershipOverviewFragment_MembersInjector.injectUserPressedNavigationAtOverviewUseCase(
        instance, getUserPressedNavigationAtOverview());
    DealershipOverviewFragment_MembersInjector.injectUserPressedDealershipLocatorUseCase(
        instance, getUserPressedDealershipLocator());
    DealershipOverviewFragment_MembersInjector.injectLoadCurrentCarDetailsUseCase(
        instance, getLoadCarDetails());
    // If the parent returns a null coordinator, the exception is thrown here, after the earlier
    // fields have already been assigned. The fragment is then left partly injected.
    DealershipOverviewFragment_MembersInjector.injectCoordinator(
        instance,
        Preconditions.checkNotNull(
            activityComponent.getAppCoordinator(),
            "Cannot return null from a non-@Nullable component method"));
    // The state store is set last, and it is the only member derived from the bound Fragment
    // rather than the parent.
    DealershipOverviewFragment_MembersInjector.injectStateStore(
        instance, getStateStoreOfDealershipOverviewState());
    return instance;
  }

  /**
   * Each setter rejects null immediately with a NullPointerException, and build rejects any input
   * that was never set.
   */
  private static final class Builder extends DealershipOverviewComponent.Builder {
    private DealershipOverviewFragment seedInstance;

    private Fragment fragment;

    private ActivityComponent activityComponent;

    @Override
    public void seedInstance(DealershipOverviewFragment instance) {
      // Unlike the other two setters, this one returns void, so it cannot be chained.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public DaggerDealershipOverviewComponent.Builder fragment(Fragment uiBoundFragment) {
      this.fragment = Preconditions.checkNotNull(uiBoundFragment);
      return this;
    }

    @Override
    public DaggerDealershipOverviewComponent.Builder plus(
        ActivityComponent activityComponent) {
      // Stores the parent component from which every other dependency is pulled.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public DealershipOverviewComponent build() {
      // Each check throws an IllegalStateException naming the missing type. For example, calling
      // build after only seedInstance and plus fails at the Fragment check.
      Preconditions.checkBuilderRequirement(seedInstance, DealershipOverviewFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // The constructor takes its arguments in a different order from the setters: parent first,
      // then seed, then Fragment.
      return new DaggerDealershipOverviewComponent(activityComponent, seedInstance, fragment);
    }
  }
}
