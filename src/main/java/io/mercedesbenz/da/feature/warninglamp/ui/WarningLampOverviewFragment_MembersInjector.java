/*
 * Fills a WarningLampOverviewFragment's injectable fields from seven providers. The first two, the
 * tracker and the activity, belong to its DigitalAssistantFragment base. The rest are the load and
 * select use cases, the image loader, the coordinator and the state store. injectMembers reads
 * every provider once per call, in a fixed order, and writes each result straight into the
 * fragment. The static inject methods let other code, such as DaggerWarningLampOverviewComponent,
 * set single fields with objects it builds itself, without any provider.
 */
package io.mercedesbenz.da.feature.warninglamp.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.MembersInjector;

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment_MembersInjector;
import io.mercedesbenz.da.common.image.ImageLoader;
import io.mercedesbenz.da.common.mvi.StateStore;
import io.mercedesbenz.da.common.navigation.AppCoordinator;
import io.mercedesbenz.da.common.tracking.Tracker;
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampOverviewState;
import io.mercedesbenz.da.feature.warninglamp.usecase.LoadWarningLampsUseCase;
import io.mercedesbenz.da.feature.warninglamp.usecase.SelectWarningLampUseCase;

import javax.inject.Provider;

public final class WarningLampOverviewFragment_MembersInjector
        implements MembersInjector<WarningLampOverviewFragment> {
    private final Provider<Tracker> trackerProvider;

    private final Provider<AppCompatActivity> activityProvider;

    /**
     * Declared with the use case types; the component passes LoadWarningLamps and
     * SelectWarningLamp to the static setters, which compiles only because those classes are
     * assignable to these types.
     */
    private final Provider<LoadWarningLampsUseCase> loadWarningLampsUseCaseProvider;

    private final Provider<SelectWarningLampUseCase> selectWarningLampUseCaseProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppCoordinator> coordinatorProvider;

    /**
     * Parameterized by WarningLampOverviewState, so only a store of that state type can be
     * supplied here.
     */
    private final Provider<StateStore<WarningLampOverviewState>> stateStoreProvider;

    /**
     * Keeps the providers without calling them; nothing is resolved until injectMembers.
     */
    public WarningLampOverviewFragment_MembersInjector(
            Provider<Tracker> trackerProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<LoadWarningLampsUseCase> loadWarningLampsUseCaseProvider,
            Provider<SelectWarningLampUseCase> selectWarningLampUseCaseProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppCoordinator> coordinatorProvider,
            Provider<StateStore<WarningLampOverviewState>> stateStoreProvider) {
        this.trackerProvider = trackerProvider;
        this.activityProvider = activityProvider;
        this.loadWarningLampsUseCaseProvider = loadWarningLampsUseCaseProvider;
        this.selectWarningLampUseCaseProvider = selectWarningLampUseCaseProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.stateStoreProvider = stateStoreProvider;
    }

    /**
     * Does the same as the constructor, but returns the MembersInjector interface type, so callers
     * are not tied to this class.
     */
    public static MembersInjector<WarningLampOverviewFragment> create(
            Provider<Tracker> trackerProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<LoadWarningLampsUseCase> loadWarningLampsUseCaseProvider,
            Provider<SelectWarningLampUseCase> selectWarningLampUseCaseProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppCoordinator> coordinatorProvider,
            Provider<StateStore<WarningLampOverviewState>> stateStoreProvider) {
        return new WarningLampOverviewFragment_MembersInjector(
                trackerProvider,
                activityProvider,
                loadWarningLampsUseCaseProvider,
                selectWarningLampUseCaseProvider,
                imageLoaderProvider,
                coordinatorProvider,
                stateStoreProvider);
    }

    @Override
    public void injectMembers(WarningLampOverviewFragment instance) {
        // Base-class fields are set first; DaggerWarningLampOverviewComponent's injection follows
        // the same order.
        DigitalAssistantFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
        DigitalAssistantFragment_MembersInjector.injectActivity(instance, activityProvider.get());
        injectLoadWarningLampsUseCase(instance, loadWarningLampsUseCaseProvider.get());
        injectSelectWarningLampUseCase(instance, selectWarningLampUseCaseProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectCoordinator(instance, coordinatorProvider.get());
        // get() runs once per injection, so injecting a fragment twice overwrites every field with
        // whatever the providers return the second time.
        injectStateStore(instance, stateStoreProvider.get());
    }

    /**
     * Assigns the field with no null check. The component null-checks its activity-level values,
     * but it passes the use cases it builds itself unchecked.
     */
    public static void injectLoadWarningLampsUseCase(
            WarningLampOverviewFragment instance, LoadWarningLampsUseCase loadWarningLampsUseCase) {
        instance.loadWarningLampsUseCase = loadWarningLampsUseCase;
    }

    public static void injectSelectWarningLampUseCase(
            WarningLampOverviewFragment instance,
            SelectWarningLampUseCase selectWarningLampUseCase) {
        instance.selectWarningLampUseCase = selectWarningLampUseCase;
    }

    public static void injectImageLoader(
            WarningLampOverviewFragment instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectCoordinator(
            WarningLampOverviewFragment instance, AppCoordinator coordinator) {
        instance.coordinator = coordinator;
    }

    /**
     * The store passed in replaces any store already held. The component builds the store from its
     * builder's fragment, not from this instance.
     */
    public static void injectStateStore(
            WarningLampOverviewFragment instance, StateStore<WarningLampOverviewState> stateStore) {
        instance.stateStore = stateStore;
    }
}
