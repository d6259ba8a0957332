/*
 * Supplies CancelConflictingProductSelectionUseCaseImpl objects. create() always hands out the
 * single static factory, and get() and newInstance() each construct a fresh use case with no
 * arguments. DaggerProductsComponent builds this use case with new and does not use this factory.
 */
package io.mercedesbenz.da.screen.products.usecase;

import dagger.internal.Factory;

public final class CancelConflictingProductSelectionUseCaseImpl_Factory implements Factory<CancelConflictingProductSelectionUseCaseImpl> {
  private static final CancelConflictingProductSelectionUseCaseImpl_Factory INSTANCE = new CancelConflictingProductSelectionUseCaseImpl_Factory();

  @Override
  public CancelConflictingProductSelectionUseCaseImpl get() {
    return new CancelConflictingProductSelectionUseCaseImpl();
  }

  public static CancelConflictingProductSelectionUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static CancelConflictingProductSelectionUseCaseImpl newInstance() {
    return new CancelConflictingProductSelectionUseCaseImpl();
  }
}
