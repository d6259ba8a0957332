/*
 * Supplies the StateStore for the warning lamp detail state by passing a Fragment to
 * WarningLampDetailStateModule.provideViewStateStore. The instance form reads the fragment from
 * its provider on each get(). The static provideViewStateStore lets a caller pass a fragment
 * directly, without creating this factory.
 */
package io.mercedesbenz.da.feature.warninglamp.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class WarningLampDetailStateModule_ProvideViewStateStoreFactory
        implements Factory<StateStore<WarningLampDetailState>> {
    private final Provider<Fragment> fragmentProvider;

    public WarningLampDetailStateModule_ProvideViewStateStoreFactory(
            Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public StateStore<WarningLampDetailState> get() {
        return provideViewStateStore(fragmentProvider.get());
    }

    public static WarningLampDetailStateModule_ProvideViewStateStoreFactory create(
            Provider<Fragment> fragmentProvider) {
        return new WarningLampDetailStateModule_ProvideViewStateStoreFactory(fragmentProvider);
    }

    public static StateStore<WarningLampDetailState> provideViewStateStore(Fragment fragment) {
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // of get() never receive null.
        return Preconditions.checkNotNull(
                WarningLampDetailStateModule.provideViewStateStore(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
