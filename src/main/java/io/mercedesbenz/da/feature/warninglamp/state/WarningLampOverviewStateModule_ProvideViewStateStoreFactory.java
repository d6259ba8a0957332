/*
 * Supplies the StateStore for the warning lamp overview state by passing a Fragment to
 * WarningLampOverviewStateModule.provideViewStateStore. DaggerWarningLampOverviewComponent calls
 * the static form with its builder's fragment. get() instead asks its provider for a fragment on
 * every call.
 */
package io.mercedesbenz.da.feature.warninglamp.state;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.mvi.StateStore;

import javax.inject.Provider;

public final class WarningLampOverviewStateModule_ProvideViewStateStoreFactory
        implements Factory<StateStore<WarningLampOverviewState>> {
    private final Provider<Fragment> fragmentProvider;

    public WarningLampOverviewStateModule_ProvideViewStateStoreFactory(
            Provider<Fragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public StateStore<WarningLampOverviewState> get() {
        return provideViewStateStore(fragmentProvider.get());
    }

    public static WarningLampOverviewStateModule_ProvideViewStateStoreFactory create(
            Provider<Fragment> fragmentProvider) {
        return new WarningLampOverviewStateModule_ProvideViewStateStoreFactory(fragmentProvider);
    }

    public static StateStore<WarningLampOverviewState> provideViewStateStore(Fragment fragment) {
        // The module's result is checked here, so a null store fails at creation time with a
        // NullPointerException and is never injected.
        return Preconditions.checkNotNull(
                WarningLampOverviewStateModule.provideViewStateStore(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
