/*
 * Supplies AddCommentUseCaseImpl objects: create() always returns one shared factory, while get()
 * and newInstance() each build a new, dependency-free use case and keep nothing between calls.
 */
package io.mercedesbenz.da.screen.products.usecase;

import dagger.internal.Factory;

public final class AddCommentUseCaseImpl_Factory implements Factory<AddCommentUseCaseImpl> {
  private static final AddCommentUseCaseImpl_Factory INSTANCE = new AddCommentUseCaseImpl_Factory();

  @Override
  public AddCommentUseCaseImpl get() {
    return new AddCommentUseCaseImpl();
  }

  public static AddCommentUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static AddCommentUseCaseImpl newInstance() {
    return new AddCommentUseCaseImpl();
  }
}
