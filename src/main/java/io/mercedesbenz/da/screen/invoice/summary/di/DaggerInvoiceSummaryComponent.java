/*
 * Assembles and injects the dependencies of an InvoiceSummaryFragment. A Builder collects the
 * parent PostPaymentFlowActivityComponent, a Fragment and the fragment instance, checks that all
 * three were given, and then constructs the component. inject then fills the fragment's fields.
 * Each private getter builds a fresh object graph on every call, drawing repositories, caches,
 * Moshi and the tracker from the parent component. Nothing is cached in this class, so two inject
 * calls produce separate use-case and repository instances.
 */
package io.mercedesbenz.da.screen.invoice.summary.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.PostPaymentFlowActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.dealership.DealershipMapperImpl;
import io.mercedesbenz.da.data.dealership.DealershipRepositoryImpl;
import io.mercedesbenz.da.data.dealership.PreferredDealershipMemoryCache;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.data.payment.SelectedPaymentJsonRepository;
import io.mercedesbenz.da.screen.invoice.summary.state.InvoiceSummaryState;
import io.mercedesbenz.da.screen.invoice.summary.state.InvoiceSummaryStateModule_ProvideStateStoreFactory;
import io.mercedesbenz.da.screen.invoice.summary.ui.InvoiceSummaryFragment;
import io.mercedesbenz.da.screen.invoice.summary.ui.InvoiceSummaryFragment_MembersInjector;
import io.mercedesbenz.da.screen.invoice.summary.usecase.LoadDealershipDetails;
import io.mercedesbenz.da.screen.invoice.summary.usecase.LoadSelectedPayment;

public final class DaggerInvoiceSummaryComponent implements InvoiceSummaryComponent {
  /**
   * Source of every activity-level service. Each value read from it is null-checked where it is
   * used, so a null from the parent fails with a NullPointerException during injection rather than
   * later in the fragment.
   */
  private final PostPaymentFlowActivityComponent postPaymentFlowActivityComponent;

  /**
   * The Fragment passed to the builder's fragment method; only the state-store getter reads it.
   */
  private final Fragment fragment;

  private DaggerInvoiceSummaryComponent(PostPaymentFlowActivityComponent postPaymentFlowActivityComponentParam,
      InvoiceSummaryFragment seedInstanceParam, Fragment fragmentParam) {
    this.postPaymentFlowActivityComponent = postPaymentFlowActivityComponentParam;
    this.fragment = fragmentParam;
  }

  public static InvoiceSummaryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to the state module's static provider with the stored fragment; that provider
   * rejects a null store.
   */
  private StateStore<InvoiceSummaryState> getStateStoreOfInvoiceSummaryState() {
    return InvoiceSummaryStateModule_ProvideStateStoreFactory.provideStateStore(fragment);
  }

  private UserMarketProvider getUserMarketProvider() {
    // Wraps the parent's user repository. A new UserMarketProvider is built on each call,
    // including once for every dealership repository built below.
    return new UserMarketProvider(Preconditions.checkNotNull(postPaymentFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PreferredDealershipMemoryCache getPreferredDealershipMemoryCache() {
    // The wrapper object is new on each call, but it holds whatever LruCache the parent returns.
    return new PreferredDealershipMemoryCache(Preconditions.checkNotNull(postPaymentFlowActivityComponent.getLruCache(), "Cannot return null from a non-@Nullable component method"));
  }

  private DealershipRepositoryImpl getDealershipRepositoryImpl() {
    // Builds the dealership repository from three parent services, two locally built helpers and a
    // new mapper. Arguments are evaluated left to right, so a null auth repository fails before
    // the car or API repository is requested.
    return new DealershipRepositoryImpl(Preconditions.checkNotNull(postPaymentFlowActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(postPaymentFlowActivityComponent.getCarRepository(), "Cannot return null from a non-@Nullable component method"), getUserMarketProvider(), Preconditions.checkNotNull(postPaymentFlowActivityComponent.getDealershipApiRepository(), "Cannot return null from a non-@Nullable component method"), getPreferredDealershipMemoryCache(), new DealershipMapperImpl());
  }

  private LoadDealershipDetails getLoadDealershipDetails() {
    return new LoadDealershipDetails(getDealershipRepositoryImpl());
  }

  private SelectedPaymentJsonRepository getSelectedPaymentJsonRepository() {
    // Combines the parent's Moshi instance and JSON persister into the repository that the
    // selected-payment use case reads from.
    return new SelectedPaymentJsonRepository(Preconditions.checkNotNull(postPaymentFlowActivityComponent.getMoshi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(postPaymentFlowActivityComponent.getJsonPersister(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoadSelectedPayment getLoadSelectedPayment() {
    return new LoadSelectedPayment(getSelectedPaymentJsonRepository());
  }

  @Override
  public void inject(InvoiceSummaryFragment fragment) {
    // The helper's return value is discarded; inject only mutates the fragment it is given.
    injectInvoiceSummaryFragment(fragment);
  }

  private InvoiceSummaryFragment injectInvoiceSummaryFragment(InvoiceSummaryFragment instance) {
    // Fields declared by the DigitalAssistantFragment base class are set first, then the
    // InvoiceSummaryFragment ones. If any parent accessor returns null, injection stops with a
    // NullPointerException and the fields after it stay unset.
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(postPaymentFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(postPaymentFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    // The state store and both use cases are built fresh here, so injecting the same fragment
    // again replaces them with new instances.
    InvoiceSummaryFragment_MembersInjector.injectStateStore(instance, getStateStoreOfInvoiceSummaryState());
    InvoiceSummaryFragment_MembersInjector.injectLoadDealershipDetailsUseCase(instance, getLoadDealershipDetails());
    InvoiceSummaryFragment_MembersInjector.injectLoadSelectedPaymentUseCase(instance, getLoadSelectedPayment());
    InvoiceSummaryFragment_MembersInjector.injectPostPaymentFlowCoordinator(instance, Preconditions.checkNotNull(postPaymentFlowActivityComponent.getPostPaymentFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    InvoiceSummaryFragment_MembersInjector.injectAppCoordinator(instance, Preconditions.checkNotNull(postPaymentFlowActivityComponent.getAppCoordinator(), "Cannot return null from a non-@Nullable component method"));
    InvoiceSummaryFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNull(postPaymentFlowActivityComponent.getAppDateTimeFormatter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the three required inputs. The setters reject null immediately, and build checks that
   * none was skipped.
   */
  private static final class Builder extends InvoiceSummaryComponent.Builder {
    private InvoiceSummaryFragment seedInstance;

    private Fragment fragment;

    private PostPaymentFlowActivityComponent postPaymentFlowActivityComponent;

    @Override
    public Builder plus(PostPaymentFlowActivityComponent component) {
      this.postPaymentFlowActivityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Unlike the other setters, this returns nothing, so it cannot be chained.
     */
    @Override
    public void seedInstance(InvoiceSummaryFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public InvoiceSummaryComponent build() {
      // A missing input raises an IllegalStateException naming its type. The checks run in this
      // order, so a missing seed instance is reported before a missing fragment or parent
      // component.
      Preconditions.checkBuilderRequirement(seedInstance, InvoiceSummaryFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(postPaymentFlowActivityComponent, PostPaymentFlowActivityComponent.class);
      return new DaggerInvoiceSummaryComponent(postPaymentFlowActivityComponent, seedInstance, fragment);
    }
  }
}
