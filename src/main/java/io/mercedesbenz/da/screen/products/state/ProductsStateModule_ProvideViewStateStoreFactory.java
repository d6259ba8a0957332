/*
 * Produces the products screen's StateStore in two ways: as a Factory backed by a Provider of
 * Fragment, and as a static call. get() takes a Fragment from the held provider and passes it to
 * the static method. That method asks ProductsStateModule for the store and rejects a null result
 * with a NullPointerException.
 */
package io.mercedesbenz.da.screen.products.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class ProductsStateModule_ProvideViewStateStoreFactory implements Factory<StateStore<ProductsState>> {
  private final Provider<Fragment> fragmentProvider;

  public ProductsStateModule_ProvideViewStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<ProductsState> get() {
    return provideViewStateStore(fragmentProvider.get());
  }

  public static ProductsStateModule_ProvideViewStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ProductsStateModule_ProvideViewStateStoreFactory(fragmentProvider);
  }

  /**
   * DaggerProductsComponent calls this static path directly with its stored fragment and never
   * creates the factory.
   */
  public static StateStore<ProductsState> provideViewStateStore(Fragment fragment) {
    return Preconditions.checkNotNull(ProductsStateModule.provideViewStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
