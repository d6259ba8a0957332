/*
 * Builds the products screen's dependencies and fills them into a ProductsFragment. A Builder
 * collects three required inputs: the seed ProductsFragment, a Fragment and the parent
 * BookingFlowActivityComponent. build() refuses to create the component until all three are set.
 * Each inject call takes shared repositories, tracking, image loading and the coordinator from the
 * parent component. It wraps them in use-case objects and hands everything to the fragment through
 * the members-injector helpers. Nothing is cached here: every injection creates new use cases, a
 * new UserMarketProvider and a new state store.
 */
package io.mercedesbenz.da.screen.products.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.data.product.ProductMapperImpl;
import io.mercedesbenz.da.screen.products.state.ProductsState;
import io.mercedesbenz.da.screen.products.state.ProductsStateModule_ProvideViewStateStoreFactory;
import io.mercedesbenz.da.screen.products.ui.ProductsFragment;
import io.mercedesbenz.da.screen.products.ui.ProductsFragment_MembersInjector;
import io.mercedesbenz.da.screen.products.usecase.AddCommentUseCaseImpl;
import io.mercedesbenz.da.screen.products.usecase.CancelConflictingProductSelectionUseCaseImpl;
import io.mercedesbenz.da.screen.products.usecase.DeselectIncompatibleProductsUseCaseImpl;
import io.mercedesbenz.da.screen.products.usecase.DismissCommentUseCaseImpl;
import io.mercedesbenz.da.screen.products.usecase.DismissDetailsUseCaseImpl;
import io.mercedesbenz.da.screen.products.usecase.LoadProducts;
import io.mercedesbenz.da.screen.products.usecase.OpenDetailsUseCaseImpl;
import io.mercedesbenz.da.screen.products.usecase.SaveCommentUseCaseImpl;
import io.mercedesbenz.da.screen.products.usecase.SubmitProductsImpl;
import io.mercedesbenz.da.screen.products.usecase.ToggleProductImpl;

public final class DaggerProductsComponent implements ProductsComponent {
  /**
   * The Fragment given to the Builder; it is read only when creating the StateStore, so the store
   * is tied to this object and not to the seed instance.
   */
  private final Fragment fragment;

  /**
   * Parent component that supplies every shared dependency; each getter result is null-checked
   * where it is used, so a null from the parent throws NullPointerException during injection
   * instead of surfacing later in the fragment.
   */
  private final BookingFlowActivityComponent bookingFlowActivityComponent;

  /**
   * Reachable only through Builder.build(), which has already checked all three arguments for
   * null; the seed instance is accepted but not stored, because inject receives the fragment to
   * fill as its own argument.
   */
  private DaggerProductsComponent(
      BookingFlowActivityComponent bookingFlowActivityComponentParam, 
      ProductsFragment seedInstanceParam, Fragment fragmentParam) {
    this.bookingFlowActivityComponent = bookingFlowActivityComponentParam;
    this.fragment = fragmentParam;
  }

  public static ProductsComponent.Builder builder() {
    return new DaggerProductsComponent.Builder();
  }

  /**
   * Wraps the parent's user repository in a new UserMarketProvider on each call; getLoadProducts
   * calls this once per injection, so every LoadProducts gets its own provider.
   */
  private UserMarketProvider getUserMarketProvider() {
    return new UserMarketProvider(
        Preconditions.checkNotNull(bookingFlowActivityComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Argument order must match the LoadProducts constructor (ongoing booking, appointment API,
   * market, auth, mapper), the same order LoadProducts_Factory uses; the ProductMapperImpl is a
   * new object each time.
   */
  private LoadProducts getLoadProducts() {
    return new LoadProducts(
        Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(bookingFlowActivityComponent.getAppointmentApiRepository(), "Cannot return null from a non-@Nullable component method"),
        getUserMarketProvider(),
        Preconditions.checkNotNull(bookingFlowActivityComponent.getAuthRepository(), "Cannot return null from a non-@Nullable component method"),
        new ProductMapperImpl());
  }

  private SubmitProductsImpl getSubmitProductsImpl() {
    // The ongoing booking repository is fetched from the parent again rather than reused from
    // getLoadProducts, so whether both use cases share one instance depends on the parent's
    // getter.
    return new SubmitProductsImpl(Preconditions.checkNotNull(bookingFlowActivityComponent.getOngoingBookingRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingTracking(), "Cannot return null from a non-@Nullable component method"));
  }

  private StateStore<ProductsState> getStateStoreOfProductsState() {
    // Goes through the module's static method with the stored fragment and skips any Provider
    // wrapper; a null store from the module fails there with NullPointerException.
    return ProductsStateModule_ProvideViewStateStoreFactory.provideViewStateStore(fragment);
  }

  /**
   * Called by the fragment to receive its dependencies; the instance returned by the helper is
   * discarded.
   */
  @Override
  public void inject(ProductsFragment seedInstance) {
    injectProductsFragment(seedInstance);
  }

  /**
   * Sets members inherited from DigitalAssistantFragment first, then the products use cases, image
   * loader, coordinator and state store. If a parent getter returns null, injection stops part way
   * and leaves the earlier fields already set.
   */
  private ProductsFragment injectProductsFragment(ProductsFragment instance) {
    DigitalAssistantFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getTracker(), "Cannot return null from a non-@Nullable component method"));
    DigitalAssistantFragment_MembersInjector.injectActivity(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getAppCompatActivity(), "Cannot return null from a non-@Nullable component method"));
    ProductsFragment_MembersInjector.injectLoadProductsUseCase(instance, getLoadProducts());
    ProductsFragment_MembersInjector.injectSubmitProductsUseCase(instance, getSubmitProductsImpl());
    // These no-argument use cases are created with new for each injection, so no state carries
    // over from an earlier fragment.
    ProductsFragment_MembersInjector.injectToggleProductUseCase(instance, new ToggleProductImpl());
    ProductsFragment_MembersInjector.injectCancelConflictingProductUseCase(instance, new CancelConflictingProductSelectionUseCaseImpl());
    ProductsFragment_MembersInjector.injectDeselectIncompatibleProductsUseCase(instance, new DeselectIncompatibleProductsUseCaseImpl());
    ProductsFragment_MembersInjector.injectAddCommentUseCase(instance, new AddCommentUseCaseImpl());
    ProductsFragment_MembersInjector.injectSaveCommentUseCase(instance, new SaveCommentUseCaseImpl());
    ProductsFragment_MembersInjector.injectDismissCommentUseCase(instance, new DismissCommentUseCaseImpl());
    ProductsFragment_MembersInjector.injectOpenDetailsUseCase(instance, new OpenDetailsUseCaseImpl());
    ProductsFragment_MembersInjector.injectDismissDetailsUseCase(instance, new DismissDetailsUseCaseImpl());
    ProductsFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getImageLoader(), "Cannot return null from a non-@Nullable component method"));
    ProductsFragment_MembersInjector.injectCoordinator(instance, Preconditions.checkNotNull(bookingFlowActivityComponent.getBookingFlowCoordinator(), "Cannot return null from a non-@Nullable component method"));
    // The state store is created last, after every use case has been injected.
    ProductsFragment_MembersInjector.injectStateStore(instance, getStateStoreOfProductsState());
    return instance;
  }

  /**
   * Each setter null-checks its argument immediately; seedInstance returns nothing, while fragment
   * and plus return the builder for chaining. Calling a setter again replaces the earlier value.
   */
  private static final class Builder extends ProductsComponent.Builder {
    private ProductsFragment seedInstance;

    private Fragment fragment;

    private BookingFlowActivityComponent bookingFlowActivityComponent;

    @Override
    public void seedInstance(ProductsFragment seedInstanceParam) {
      this.seedInstance = Preconditions.checkNotNull(seedInstanceParam);
    }

    @Override
    public DaggerProductsComponent.Builder fragment(Fragment fragmentParam) {
      this.fragment = Preconditions.checkNotNull(fragmentParam);
      return this;
    }

    @Override
    public DaggerProductsComponent.Builder plus(BookingFlowActivityComponent bookingFlowActivityComponentParam) {
      this.bookingFlowActivityComponent = Preconditions.checkNotNull(bookingFlowActivityComponentParam);
      return this;
    }

    @Override
    public ProductsComponent build() {
      // Each check throws IllegalStateException naming the missing class if that setter was never
      // called, so no component exists with a null input.
      Preconditions.checkBuilderRequirement(seedInstance, ProductsFragment.class);
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(bookingFlowActivityComponent, BookingFlowActivityComponent.class);
      // The arguments are reordered to match the constructor: parent component, then seed
      // instance, then fragment.
      return new DaggerProductsComponent(bookingFlowActivityComponent, seedInstance, fragment);
    }
  }
}
