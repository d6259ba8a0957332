/*
 * Binds the home tracking to its Tracker-based implementation.
 */
package io.mercedesbenz.da.screen.home.tracking

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.tracking.HomeTracking

@Module
interface HomeTrackingModule {
    @Binds
    fun provideHomeTracking(impl: HomeTrackingImpl): HomeTracking
}
