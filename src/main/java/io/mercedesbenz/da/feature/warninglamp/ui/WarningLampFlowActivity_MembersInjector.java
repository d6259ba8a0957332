/*
 * Fills the fields of a WarningLampFlowActivity: the fragment injector declared on its
 * FlowActivity base, and its own coordinator. The providers are stored at construction and read
 * only when injectMembers runs, so each injection gets whatever the providers return at that
 * moment.
 */
package io.mercedesbenz.da.feature.warninglamp.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.mercedesbenz.da.common.activity.FlowActivity_MembersInjector;
import io.mercedesbenz.da.common.navigation.WarningLampFlowCoordinator;

import javax.inject.Provider;

public final class WarningLampFlowActivity_MembersInjector
        implements MembersInjector<WarningLampFlowActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
            dispatchingFragmentAndroidInjectorProvider;

    private final Provider<WarningLampFlowCoordinator> coordinatorProvider;

    public WarningLampFlowActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentAndroidInjectorProvider,
            Provider<WarningLampFlowCoordinator> coordinatorProvider) {
        // Only stored here; neither provider is called until injectMembers.
        this.dispatchingFragmentAndroidInjectorProvider = dispatchingFragmentAndroidInjectorProvider;
        this.coordinatorProvider = coordinatorProvider;
    }

    public static MembersInjector<WarningLampFlowActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>>
                    dispatchingFragmentAndroidInjectorProvider,
            Provider<WarningLampFlowCoordinator> coordinatorProvider) {
        return new WarningLampFlowActivity_MembersInjector(
                dispatchingFragmentAndroidInjectorProvider, coordinatorProvider);
    }

    @Override
    public void injectMembers(WarningLampFlowActivity instance) {
        // The base-class field is set first, through FlowActivity's injector, and the subclass's
        // coordinator after it.
        FlowActivity_MembersInjector.injectDispatchingFragmentAndroidInjector(
                instance, dispatchingFragmentAndroidInjectorProvider.get());
        injectCoordinator(instance, coordinatorProvider.get());
    }

    /**
     * Static, so code that already holds a coordinator can set the field without building this
     * injector. It assigns the field directly and performs no null check.
     */
    public static void injectCoordinator(
            WarningLampFlowActivity instance, WarningLampFlowCoordinator coordinator) {
        instance.coordinator = coordinator;
    }
}
