/*
 * Creates WarningLampTrackingImpl objects around a Tracker. get() takes a Tracker from the
 * provider and builds a new tracking object on each call. newInstance does the same with a Tracker
 * the caller supplies.
 */
package io.mercedesbenz.da.feature.warninglamp.tracking;

import dagger.internal.Factory;

import io.mercedesbenz.da.common.tracking.Tracker;

import javax.inject.Provider;

public final class WarningLampTrackingImpl_Factory implements Factory<WarningLampTrackingImpl> {
    private final Provider<Tracker> trackerProvider;

    public WarningLampTrackingImpl_Factory(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public WarningLampTrackingImpl get() {
        return newInstance(trackerProvider.get());
    }

    public static WarningLampTrackingImpl_Factory create(Provider<Tracker> trackerProvider) {
        return new WarningLampTrackingImpl_Factory(trackerProvider);
    }

    public static WarningLampTrackingImpl newInstance(Tracker tracker) {
        return new WarningLampTrackingImpl(tracker);
    }
}
