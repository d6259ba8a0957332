/*
 * Supplies a FragmentManager by taking a Fragment from its provider and passing it to
 * FragmentModule.provideFragmentManager. The fragment is fetched anew on each get(), so the
 * manager returned follows whichever fragment the provider yields at that moment.
 */
package io.mercedesbenz.da.common.di.module;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentModule_ProvideFragmentManagerFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(fragmentProvider.get());
  }

  public static FragmentModule_ProvideFragmentManagerFactory create(
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_ProvideFragmentManagerFactory(fragmentProvider);
  }

  public static FragmentManager provideFragmentManager(Fragment fragment) {
    // A null FragmentManager from the module throws NullPointerException here rather than reaching
    // the injected class.
    return Preconditions.checkNotNull(
        FragmentModule.provideFragmentManager(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
