/*
 * Binds the warning lamp tracking to its Tracker-based implementation.
 */
package io.mercedesbenz.da.feature.warninglamp.tracking

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.tracking.WarningLampTracking

@Module
interface WarningLampTrackingModule {
    @Binds
    fun provideWarningLampTracking(impl: WarningLampTrackingImpl): WarningLampTracking
}
