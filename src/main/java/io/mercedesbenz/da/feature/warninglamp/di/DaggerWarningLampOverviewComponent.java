/*
 * Builds the objects the warning lamp overview screen needs and writes them into a
 * WarningLampOverviewFragment's fields. The Builder collects three inputs: the fragment instance,
 * a Fragment used for the state store, and the parent ActivityComponent. build() refuses to run if
 * any of them is missing. Each inject call takes shared objects such as the tracker and image
 * loader from the ActivityComponent. It builds new use case, repository and tracking objects on
 * every call, and sets the base-class fields before the fragment's own.
 */
package io.mercedesbenz.da.feature.warninglamp.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent;
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.data.market.UserMarketProvider;
import io.mercedesbenz.da.data.warninglamp.WarningLampJsonRepository;
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampOverviewState;
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampOverviewStateModule_ProvideViewStateStoreFactory;
import io.mercedesbenz.da.feature.warninglamp.tracking.WarningLampTrackingImpl;
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampOverviewFragment;
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampOverviewFragment_MembersInjector;
import io.mercedesbenz.da.feature.warninglamp.usecase.LoadWarningLamps;
import io.mercedesbenz.da.feature.warninglamp.usecase.SelectWarningLamp;

public final class DaggerWarningLampOverviewComponent implements WarningLampOverviewComponent {
    /**
     * The Fragment handed to the builder; the state store is built from this one, not from the
     * instance passed to inject.
     */
    private final Fragment fragment;

    /**
     * Parent graph that supplies every shared dependency; each getter's result is null-checked
     * where it is used, so a null becomes a NullPointerException during injection rather than a
     * null field.
     */
    private final ActivityComponent activityComponent;

    private DaggerWarningLampOverviewComponent(
            ActivityComponent activityComponentParam,
            WarningLampOverviewFragment seedInstanceParam,
            Fragment fragmentParam) {
        this.activityComponent = activityComponentParam;
        this.fragment = fragmentParam;
    }

    /**
     * The returned builder must receive seedInstance, fragment and plus before build(), otherwise
     * build() throws.
     */
    public static io.mercedesbenz.da.feature.warninglamp.di.WarningLampOverviewComponent.Builder builder() {
        return new Builder();
    }

    /**
     * The user repository comes from the activity graph, but a new UserMarketProvider wraps it on
     * every call, so each LoadWarningLamps gets its own.
     */
    private UserMarketProvider getUserMarketProvider() {
        return new UserMarketProvider(
                Preconditions.checkNotNull(
                        activityComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * All four constructor arguments are resolved in order before LoadWarningLamps is created:
     * three activity-level repositories, then a new market provider.
     */
    private LoadWarningLamps getLoadWarningLamps() {
        return new LoadWarningLamps(
                Preconditions.checkNotNull(
                        activityComponent.getServiceApiRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        activityComponent.getCarRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        activityComponent.getAuthRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                getUserMarketProvider());
    }

    /**
     * A new repository is built each time SelectWarningLamp is built, from the activity's Moshi
     * instance and JSON persister.
     */
    private WarningLampJsonRepository getWarningLampJsonRepository() {
        return new WarningLampJsonRepository(
                Preconditions.checkNotNull(
                        activityComponent.getMoshi(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        activityComponent.getJsonPersister(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Wraps the same activity-level tracker that is also injected into the fragment's base class.
     */
    private WarningLampTrackingImpl getWarningLampTrackingImpl() {
        return new WarningLampTrackingImpl(
                Preconditions.checkNotNull(
                        activityComponent.getTracker(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    private SelectWarningLamp getSelectWarningLamp() {
        return new SelectWarningLamp(getWarningLampJsonRepository(), getWarningLampTrackingImpl());
    }

    /**
     * Passes the builder's fragment to the module factory, which throws if the module returns
     * null.
     */
    private StateStore<WarningLampOverviewState> getStateStoreOfWarningLampOverviewState() {
        return WarningLampOverviewStateModule_ProvideViewStateStoreFactory.provideViewStateStore(fragment);
    }

    @Override
    public void inject(WarningLampOverviewFragment fragment) {
        // The helper returns the instance, but inject discards it; the call works only by changing
        // the argument's fields.
        injectWarningLampOverviewFragment(fragment);
    }

    private WarningLampOverviewFragment injectWarningLampOverviewFragment(
            WarningLampOverviewFragment instance) {
        // Base-class fields are set before the fragment's own, the same order that
        // WarningLampOverviewFragment_MembersInjector.injectMembers uses.
        DigitalAssistantFragment_MembersInjector.injectTracker(
                instance,
                Preconditions.checkNotNull(
                        activityComponent.getTracker(),
                        "Cannot return null from a non-@Nullable component method"));
        DigitalAssistantFragment_MembersInjector.injectActivity(
                instance,
                Preconditions.checkNotNull(
                        activityComponent.getAppCompatActivity(),
                        "Cannot return null from a non-@Nullable component method"));
        WarningLampOverviewFragment_MembersInjector.injectLoadWarningLampsUseCase(
                instance, getLoadWarningLamps());
        WarningLampOverviewFragment_MembersInjector.injectSelectWarningLampUseCase(
                instance, getSelectWarningLamp());
        WarningLampOverviewFragment_MembersInjector.injectImageLoader(
                instance,
                Preconditions.checkNotNull(
                        activityComponent.getImageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        WarningLampOverviewFragment_MembersInjector.injectCoordinator(
                instance,
                Preconditions.checkNotNull(
                        activityComponent.getAppCoordinator(),
                        "Cannot return null from a non-@Nullable component method"));
        WarningLampOverviewFragment_MembersInjector.injectStateStore(
                instance, getStateStoreOfWarningLampOverviewState());
        return instance;
    }

    /**
     * Each setter rejects null at once; a setter that is never called is caught only in build().
     */
    private static final class Builder
            extends WarningLampOverviewComponent.Builder {
        private WarningLampOverviewFragment seedInstance;

        private Fragment fragment;

        private ActivityComponent activityComponent;

        @Override
        public void seedInstance(WarningLampOverviewFragment fragment) {
            // Unlike the other setters this returns nothing, so it cannot be chained.
            this.seedInstance = Preconditions.checkNotNull(fragment);
        }

        @Override
        public DaggerWarningLampOverviewComponent.Builder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public DaggerWarningLampOverviewComponent.Builder plus(ActivityComponent component) {
            this.activityComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public WarningLampOverviewComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type; for
            // example, calling build() without plus(...) fails on ActivityComponent.
            Preconditions.checkBuilderRequirement(seedInstance, WarningLampOverviewFragment.class);
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
            return new DaggerWarningLampOverviewComponent(
                    activityComponent, seedInstance, fragment);
        }
    }
}
