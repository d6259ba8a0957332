/*
 * Creates WarningLampFlowCoordinatorImpl objects from a FragmentActivity, either through the
 * stored provider or, with newInstance, from an activity the caller already has. get() asks the
 * provider for an activity on every call and builds a new coordinator each time.
 */
package io.mercedesbenz.da.feature.warninglamp.navigation;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WarningLampFlowCoordinatorImpl_Factory
        implements Factory<WarningLampFlowCoordinatorImpl> {
    private final Provider<FragmentActivity> activityProvider;

    public WarningLampFlowCoordinatorImpl_Factory(Provider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public WarningLampFlowCoordinatorImpl get() {
        return newInstance(activityProvider.get());
    }

    public static WarningLampFlowCoordinatorImpl_Factory create(
            Provider<FragmentActivity> activityProvider) {
        return new WarningLampFlowCoordinatorImpl_Factory(activityProvider);
    }

    public static WarningLampFlowCoordinatorImpl newInstance(FragmentActivity activity) {
        return new WarningLampFlowCoordinatorImpl(activity);
    }
}
