/*
 * Supplies the invoice summary screen's StateStore by passing a Fragment to
 * InvoiceSummaryStateModule.provideStateStore and refusing a null result. It works either as a
 * Provider, which resolves the fragment lazily on each get, or through the static method, which
 * the component calls directly with its stored fragment.
 */
package io.mercedesbenz.da.screen.invoice.summary.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class InvoiceSummaryStateModule_ProvideStateStoreFactory implements Factory<StateStore<InvoiceSummaryState>> {
  private final Provider<Fragment> fragmentProvider;

  public InvoiceSummaryStateModule_ProvideStateStoreFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<InvoiceSummaryState> get() {
    return provideStateStore(fragmentProvider.get());
  }

  public static InvoiceSummaryStateModule_ProvideStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new InvoiceSummaryStateModule_ProvideStateStoreFactory(fragmentProvider);
  }

  /**
   * Throws a NullPointerException with the given message if the module returns null; every get
   * call also goes through here.
   */
  public static StateStore<InvoiceSummaryState> provideStateStore(Fragment fragment) {
    return Preconditions.checkNotNull(InvoiceSummaryStateModule.provideStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
