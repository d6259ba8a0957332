/*
 * Supplies SaveCommentUseCaseImpl objects: create() always returns the single static factory, and
 * get() and newInstance() each construct a new use case that needs no dependencies.
 */
package io.mercedesbenz.da.screen.products.usecase;

import dagger.internal.Factory;

public final class SaveCommentUseCaseImpl_Factory implements Factory<SaveCommentUseCaseImpl> {
  private static final SaveCommentUseCaseImpl_Factory INSTANCE = new SaveCommentUseCaseImpl_Factory();

  @Override
  public SaveCommentUseCaseImpl get() {
    return new SaveCommentUseCaseImpl();
  }

  public static SaveCommentUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static SaveCommentUseCaseImpl newInstance() {
    return new SaveCommentUseCaseImpl();
  }
}
