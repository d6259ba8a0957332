/*
 * Supplies a DealershipLocatorDetailFragment with its use cases, state store, tracker, activity
 * and coordinator, drawing shared services from the parent DealershipLocatorFlowActivityComponent.
 * The private getters form a tree: repositories are built from parent services, use cases from
 * repositories, and the inject method hands the results to the fragment. Nothing is cached, so
 * every getter constructs new objects per call. The nested Builder must be given the seeded
 * fragment, the Fragment and the parent before build.
 */
package io.mercedesbenz.da.feature.dealership.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import androidx.fragment.app.Fragment;

import io.mercedesbenz.da.common.di.component.activity.DealershipLocatorFlowActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.dealership.DealershipMapperImpl;
import io.mercedesbenz.da.data.dealership.DealershipRepositoryImpl;
import io.mercedesbenz.da.data.dealership.PreferredDealershipMemoryCache;
import io.mercedesbenz.da.data.dealership.SelectedDealershipJsonRepository;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.feature.dealership.state.DealershipDetailState;
import io.mercedesbenz.da.feature.dealership.state.DealershipDetailStateModule_ProvideViewStateStoreFactory;
import io.mercedesbenz.da.feature.dealership.ui.BaseDealershipDetailFragment_MembersInjector;
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorDetailFragment;
import io.mercedesbenz.da.feature.dealership.usecase.LoadDealershipById;
import io.mercedesbenz.da.feature.dealership.usecase.LoadSelectedDealership;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedCall;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedNavigation;
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingImpl;

public final class DaggerDealershipLocatorDetailComponent implements DealershipLocatorDetailComponent {
  /**
   * Parent component; each service taken from it passes through checkNotNull, turning a null into
   * a NullPointerException with the shown message.
   */
  private final DealershipLocatorFlowActivityComponent dealershipLocatorFlowActivityComponent;

  /**
   * Read only when creating the detail state store.
   */
  private final Fragment fragment;

  /**
   * Reached only from Builder.build, after all three inputs have been checked for presence.
   */
  private DaggerDealershipLocatorDetailComponent(DealershipLocatorFlowActivityComponent dealershipLocatorFlowActivityComponentParam, DealershipLocatorDetailFragment instanceParam, Fragment fragmentParam) {
    this.dealershipLocatorFlowActivityComponent = dealershipLocatorFlowActivityComponentParam;
    this.
    fragment = fragmentParam;
  }

  public static DealershipLocatorDetailComponent.Builder builder() {
    return new DaggerDealershipLocatorDetailComponent.Builder();
  }

  /**
   * Combines the parent's Moshi and JsonPersister into a new repository on each call; only the
   * selected-dealership use case depends on it.
   */
  private SelectedDealershipJsonRepository getSelectedDealershipJsonRepository() {
    return new SelectedDealershipJsonRepository(checkNotNull(dealershipLocatorFlowActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dealershipLocatorFlowActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadSelectedDealership getLoadSelectedDealership() {
    return new LoadSelectedDealership(getSelectedDealershipJsonRepository());
  }

  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(checkNotNull(dealershipLocatorFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call wraps whatever LruCache the parent returns, so separate repository instances all
   * reach the cache object the parent hands out.
   */
  private PreferredDealershipMemoryCache getPreferredDealershipMemoryCache() {
    return new PreferredDealershipMemoryCache(checkNotNull(dealershipLocatorFlowActivityComponent.getLruCache(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pulls auth, car and dealership API services from the parent and builds a new market provider,
   * memory cache wrapper and mapper; during one injection it runs three times, once for each
   * dealership use case.
   */
  private DealershipRepositoryImpl getDealershipRepositoryImpl() {
    return new DealershipRepositoryImpl(checkNotNull(dealershipLocatorFlowActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(dealershipLocatorFlowActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), checkNotNull(dealershipLocatorFlowActivityComponent.getDealershipApiRepository(), "Cannot return null from a non-@Nullable component method"), getPreferredDealershipMemoryCache(), new DealershipMapperImpl());
  }

  private LoadDealershipById getLoadDealershipById() {
    return new LoadDealershipById(getDealershipRepositoryImpl());
  }

  /**
   * Built anew for each of the two user-action use cases.
   */
  private DealershipTrackingImpl getDealershipTrackingImpl() {
    return new DealershipTrackingImpl(checkNotNull(dealershipLocatorFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Call and navigation use cases take the same two inputs, a tracking wrapper and a dealership
   * repository, each constructed separately for each use case.
   */
  private UserPressedCall getUserPressedCall() {
    return new UserPressedCall(getDealershipTrackingImpl(), getDealershipRepositoryImpl());
  }

  private UserPressedNavigation getUserPressedNavigation() {
    return new UserPressedNavigation(getDealershipTrackingImpl(), getDealershipRepositoryImpl());
  }

  /**
   * Uses the Fragment passed to Builder.fragment(...), so the store is tied to that fragment.
   */
  private StateStore<DealershipDetailState> getStateStoreOfDealershipDetailState() {
    return DealershipDetailStateModule_ProvideViewStateStoreFactory.provideViewStateStore(fragment);
  }

  @Override
  public void inject(DealershipLocatorDetailFragment target) {
    injectDealershipLocatorDetailFragment(target);
  }

  /**
   * Sets the DigitalAssistantFragment fields (tracker, activity) and then the
   * BaseDealershipDetailFragment fields; tracker, activity and coordinator come from the parent,
   * the rest is built here.
   */
  private DealershipLocatorDetailFragment injectDealershipLocatorDetailFragment(DealershipLocatorDetailFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, checkNotNull(dealershipLocatorFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, checkNotNull(dealershipLocatorFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    BaseDealershipDetailFragment_MembersInjector.injectLoadSelectedDealershipUseCase(instance, getLoadSelectedDealership());
    BaseDealershipDetailFragment_MembersInjector.injectLoadDealershipByIdUseCase(instance, getLoadDealershipById());
    BaseDealershipDetailFragment_MembersInjector.injectUserPressedCallUseCase(instance, getUserPressedCall());
    BaseDealershipDetailFragment_MembersInjector.injectUserPressedNavigationUseCase(instance, getUserPressedNavigation());
    BaseDealershipDetailFragment_MembersInjector.injectStateStore(instance, getStateStoreOfDealershipDetailState());
    BaseDealershipDetailFragment_MembersInjector.injectCoordinator(instance, checkNotNull(dealershipLocatorFlowActivityComponent.getAppCoordinator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Every setter rejects null at once; build then checks that all three inputs were set.
   */
  private static final class Builder extends DealershipLocatorDetailComponent.Builder {
    private DealershipLocatorDetailFragment instance;

    private DealershipLocatorFlowActivityComponent dealershipLocatorFlowActivityComponent;

    private Fragment fragment;

    /**
     * Returns void, so it cannot be chained with fragment and plus.
     */
    @Override
    public void seedInstance(DealershipLocatorDetailFragment instance) {
      this.instance = checkNotNull(instance);
    }

    @Override
    public DaggerDealershipLocatorDetailComponent.Builder fragment(Fragment fragment) {
      this.fragment = checkNotNull(fragment);
      return this;
    }

    @Override
    public DaggerDealershipLocatorDetailComponent.Builder plus(DealershipLocatorFlowActivityComponent dealershipLocatorFlowActivityComponent) {
      this.dealershipLocatorFlowActivityComponent = checkNotNull(dealershipLocatorFlowActivityComponent);
      return this;
    }

    @Override
    public DealershipLocatorDetailComponent build() {
      // Throws IllegalStateException naming the first missing input; for example
      // DealershipLocatorDetailFragment if seedInstance was never called.
      checkBuilderRequirement(instance, DealershipLocatorDetailFragment.class);
      checkBuilderRequirement(fragment, Fragment.class);
      checkBuilderRequirement(dealershipLocatorFlowActivityComponent, DealershipLocatorFlowActivityComponent.class);
      return new DaggerDealershipLocatorDetailComponent(this.dealershipLocatorFlowActivityComponent, this.instance, this.fragment);
    }
  }
}
