/*
 * Supplies DismissCommentUseCaseImpl objects: create() always returns the shared static factory,
 * and get() and newInstance() each build a separate use case that takes no constructor arguments.
 */
package io.mercedesbenz.da.screen.products.usecase;

import dagger.internal.Factory;

public final class DismissCommentUseCaseImpl_Factory implements Factory<DismissCommentUseCaseImpl> {
  private static final DismissCommentUseCaseImpl_Factory INSTANCE = new DismissCommentUseCaseImpl_Factory();

  @Override
  public DismissCommentUseCaseImpl get() {
    return new DismissCommentUseCaseImpl();
  }

  public static DismissCommentUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static DismissCommentUseCaseImpl newInstance() {
    return new DismissCommentUseCaseImpl();
  }
}
