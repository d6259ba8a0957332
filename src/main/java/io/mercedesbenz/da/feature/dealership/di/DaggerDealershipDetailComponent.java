/*
 * Wires DealershipDetailFragment with tracking, its hosting activity, four dealership use cases, a
 * view-state store and the app coordinator. Shared objects come from the parent
 * DealershipDetailsFlowActivityComponent. Everything else is built fresh by the private get
 * methods each time inject runs; nothing is cached, so each use case gets its own repository and
 * tracking objects. The builder must receive the fragment, the Fragment and the parent before
 * build succeeds. The Fragment is kept only to create the state store.
 */
package io.mercedesbenz.da.feature.dealership.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.DealershipDetailsFlowActivityComponent;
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
import io.mercedesbenz.da.feature.dealership.ui.DealershipDetailFragment;
import io.mercedesbenz.da.feature.dealership.usecase.LoadDealershipById;
import io.mercedesbenz.da.feature.dealership.usecase.LoadSelectedDealership;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedCall;
import io.mercedesbenz.da.feature.dealership.usecase.UserPressedNavigation;
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingImpl;

public final class DaggerDealershipDetailComponent implements DealershipDetailComponent {
  /**
   * This is the Fragment given to the builder, held apart from the DealershipDetailFragment passed
   * to inject; only the state store is built from it.
   */
  private final Fragment fragment;

  private final DealershipDetailsFlowActivityComponent dealershipDetailsFlowActivityComponent;

  private DaggerDealershipDetailComponent(
      DealershipDetailsFlowActivityComponent dealershipDetailsFlowActivityComponentParam,
      DealershipDetailFragment seedInstanceParam, Fragment fragmentParam) {
    this.fragment = fragmentParam;
    this.dealershipDetailsFlowActivityComponent = dealershipDetailsFlowActivityComponentParam;
  }

  public static DealershipDetailComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DealershipDetailFragment fragment) {
    injectDealershipDetailFragment(fragment);
  }

  private DealershipDetailFragment injectDealershipDetailFragment(
      DealershipDetailFragment instance) {
    // The base-fragment fields (tracker, activity) are set first, then the detail-fragment fields.
    // Any parent lookup that returns null throws NullPointerException with the message shown.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    BaseDealershipDetailFragment_MembersInjector.injectLoadSelectedDealershipUseCase(instance, getLoadSelectedDealership());
    BaseDealershipDetailFragment_MembersInjector.injectLoadDealershipByIdUseCase(instance, getLoadDealershipById());
    BaseDealershipDetailFragment_MembersInjector.injectUserPressedCallUseCase(instance, getUserPressedCall());
    BaseDealershipDetailFragment_MembersInjector.injectUserPressedNavigationUseCase(instance, getUserPressedNavigation());
    BaseDealershipDetailFragment_MembersInjector.injectStateStore(instance, getStateStoreOfDealershipDetailState());
    BaseDealershipDetailFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent.getAppCoordinator(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Built from the parent's Moshi and JSON persister each time; LoadSelectedDealership wraps the
   * result.
   */
  private SelectedDealershipJsonRepository getSelectedDealershipJsonRepository() {
    return new SelectedDealershipJsonRepository(Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadSelectedDealership getLoadSelectedDealership() {
    return new LoadSelectedDealership(getSelectedDealershipJsonRepository());
  }

  /**
   * Wraps the parent's user repository. It only feeds DealershipRepositoryImpl and is rebuilt
   * along with each repository.
   */
  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PreferredDealershipMemoryCache getPreferredDealershipMemoryCache() {
    return new PreferredDealershipMemoryCache(Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent.getLruCache(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new DealershipRepositoryImpl is created on every call, so one inject builds three of them:
   * one each for LoadDealershipById, UserPressedCall and UserPressedNavigation. State held inside
   * one is not seen by the others, though each PreferredDealershipMemoryCache wraps whatever
   * getLruCache returns from the parent.
   */
  private DealershipRepositoryImpl getDealershipRepositoryImpl() {
    return new DealershipRepositoryImpl(Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent.getDealershipApiRepository(), "Cannot return null from a non-@Nullable component method"), getPreferredDealershipMemoryCache(), new DealershipMapperImpl());
  }

  private LoadDealershipById getLoadDealershipById() {
    return new LoadDealershipById(getDealershipRepositoryImpl());
  }

  /**
   * A new instance is made for each use case that needs one. Each wraps the parent's getTracker
   * result.
   */
  private DealershipTrackingImpl getDealershipTrackingImpl() {
    return new DealershipTrackingImpl(Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * UserPressedCall and UserPressedNavigation take the same two dependencies, tracking and then
   * the repository, but each gets its own new instances.
   */
  private UserPressedCall getUserPressedCall() {
    return new UserPressedCall(getDealershipTrackingImpl(), getDealershipRepositoryImpl());
  }

  private UserPressedNavigation getUserPressedNavigation() {
    return new UserPressedNavigation(getDealershipTrackingImpl(), getDealershipRepositoryImpl());
  }

  private StateStore<DealershipDetailState> getStateStoreOfDealershipDetailState() {
    // Delegates to the state module with the builder's Fragment. Any reuse of the store depends on
    // that provider, since nothing is cached here.
    return DealershipDetailStateModule_ProvideViewStateStoreFactory.provideViewStateStore(fragment);
  }

  private static final class Builder extends DealershipDetailComponent.Builder {
    private DealershipDetailFragment seedInstance;

    private Fragment fragment;

    private DealershipDetailsFlowActivityComponent dealershipDetailsFlowActivityComponent;

    @Override
    public void seedInstance(DealershipDetailFragment seedInstance) {
      // Null arguments fail at the setter with NullPointerException. seedInstance returns void, so
      // unlike fragment and plus it cannot be chained.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder plus(
        DealershipDetailsFlowActivityComponent dealershipDetailsFlowActivityComponent) {
      this.dealershipDetailsFlowActivityComponent = Preconditions.checkNotNull(dealershipDetailsFlowActivityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing requirement. The seed instance is
     * required, but only the Fragment and the parent are stored.
     */
    @Override
    public DealershipDetailComponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DealershipDetailFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(dealershipDetailsFlowActivityComponent, DealershipDetailsFlowActivityComponent.class);
      return new DaggerDealershipDetailComponent(dealershipDetailsFlowActivityComponent, seedInstance, fragment);
    }
  }
}
