/*
 * Supplies a StateStore<BookingSummaryState> for a Fragment by delegating to
 * BookingSummaryStateModule.provideBookingSummaryStateStore. DaggerBookingSummaryComponent calls
 * the static method directly with its stored Fragment. The get() path instead pulls the fragment
 * from a Provider, and both paths throw NullPointerException if the module returns null.
 */
package io.mercedesbenz.da.screen.booking.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class BookingSummaryStateModule_ProvideBookingSummaryStateStoreFactory implements Factory<StateStore<BookingSummaryState>> {
  private final Provider<Fragment> fragmentProvider;

  public BookingSummaryStateModule_ProvideBookingSummaryStateStoreFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StateStore<BookingSummaryState> get() {
    // No caching: every get() fetches a fragment and makes a new module call.
    return provideBookingSummaryStateStore(fragmentProvider.get());
  }

  public static BookingSummaryStateModule_ProvideBookingSummaryStateStoreFactory create(
      Provider<Fragment> fragmentProvider) {
    return new BookingSummaryStateModule_ProvideBookingSummaryStateStoreFactory(fragmentProvider);
  }

  public static StateStore<BookingSummaryState> provideBookingSummaryStateStore(
      Fragment fragment) {
    return Preconditions.checkNotNull(BookingSummaryStateModule.provideBookingSummaryStateStore(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
