/*
 * Sets the injected fields of ProductsFragment; written by hand in the shape of the generated members
 * injectors beside it, with the static setters the Dagger component calls.
 */
package io.mercedesbenz.da.screen.products.ui;

import io.mercedesbenz.da.common.image.ImageLoader;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator;
import io.mercedesbenz.da.screen.products.state.ProductsState;
import io.mercedesbenz.da.screen.products.usecase.AddCommentUseCase;
import io.mercedesbenz.da.screen.products.usecase.CancelConflictingProductSelectionUseCase;
import io.mercedesbenz.da.screen.products.usecase.DeselectIncompatibleProductsUseCase;
import io.mercedesbenz.da.screen.products.usecase.DismissCommentUseCase;
import io.mercedesbenz.da.screen.products.usecase.DismissDetailsUseCase;
import io.mercedesbenz.da.screen.products.usecase.LoadProductsUseCase;
import io.mercedesbenz.da.screen.products.usecase.OpenDetailsUseCase;
import io.mercedesbenz.da.screen.products.usecase.SaveCommentUseCase;
import io.mercedesbenz.da.screen.products.usecase.SubmitProductsUseCase;
import io.mercedesbenz.da.screen.products.usecase.ToggleProductUseCase;

/**
 * Static setters only; the private constructor keeps the class from being instantiated. Each
 * setter writes one field of the fragment directly, with no null check and no order between them,
 * so a field is set only if its setter is called.
 */
public final class ProductsFragment_MembersInjector {
  private ProductsFragment_MembersInjector() {
  }

  /**
   * Store that holds ProductsState; the use cases below each take that state type.
   */
  public static void injectStateStore(ProductsFragment instance, StateStore<ProductsState> stateStore) {
    instance.stateStore = stateStore;
  }

  public static void injectLoadProductsUseCase(ProductsFragment instance, LoadProductsUseCase loadProductsUseCase) {
    instance.loadProductsUseCase = loadProductsUseCase;
  }

  /**
   * Details open and close are separate use cases: OpenDetailsUseCase takes the Product,
   * DismissDetailsUseCase takes Unit.
   */
  public static void injectDismissDetailsUseCase(ProductsFragment instance, DismissDetailsUseCase dismissDetailsUseCase) {
    instance.dismissDetailsUseCase = dismissDetailsUseCase;
  }

  public static void injectOpenDetailsUseCase(ProductsFragment instance, OpenDetailsUseCase openDetailsUseCase) {
    instance.openDetailsUseCase = openDetailsUseCase;
  }

  /**
   * Comment overlay: add opens it, dismiss closes it, save takes the entered String.
   */
  public static void injectAddCommentUseCase(ProductsFragment instance, AddCommentUseCase addCommentUseCase) {
    instance.addCommentUseCase = addCommentUseCase;
  }

  public static void injectDismissCommentUseCase(ProductsFragment instance, DismissCommentUseCase dismissCommentUseCase) {
    instance.dismissCommentUseCase = dismissCommentUseCase;
  }

  public static void injectSaveCommentUseCase(ProductsFragment instance, SaveCommentUseCase saveCommentUseCase) {
    instance.saveCommentUseCase = saveCommentUseCase;
  }

  /**
   * Takes the tapped Product, unlike the conflict handlers below, which take Unit.
   */
  public static void injectToggleProductUseCase(ProductsFragment instance, ToggleProductUseCase toggleProductUseCase) {
    instance.toggleProductUseCase = toggleProductUseCase;
  }

  /**
   * With injectCancelConflictingProductUseCase, the two choices for a conflicting selection: keep
   * the conflicting product and drop the incompatible ones, or drop the conflicting product.
   */
  public static void injectDeselectIncompatibleProductsUseCase(ProductsFragment instance, DeselectIncompatibleProductsUseCase deselectIncompatibleProductsUseCase) {
    instance.deselectIncompatibleProductsUseCase = deselectIncompatibleProductsUseCase;
  }

  /**
   * Setter and field are named cancelConflictingProductUseCase while the type is
   * CancelConflictingProductSelectionUseCase.
   */
  public static void injectCancelConflictingProductUseCase(ProductsFragment instance, CancelConflictingProductSelectionUseCase cancelConflictingProductUseCase) {
    instance.cancelConflictingProductUseCase = cancelConflictingProductUseCase;
  }

  /**
   * Takes Unit: what it writes into the booking is read from ProductsState, per its interface.
   */
  public static void injectSubmitProductsUseCase(ProductsFragment instance, SubmitProductsUseCase submitProductsUseCase) {
    instance.submitProductsUseCase = submitProductsUseCase;
  }

  /**
   * Coordinator and image loader are not use cases; they are set like every other field.
   */
  public static void injectCoordinator(ProductsFragment instance, BookingFlowCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectImageLoader(ProductsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
