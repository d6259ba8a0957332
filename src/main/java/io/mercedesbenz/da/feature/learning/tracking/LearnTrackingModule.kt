/*
 * Binds the learning tracking to its Tracker-based implementation.
 */
package io.mercedesbenz.da.feature.learning.tracking

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.tracking.LearnTracking

@Module
interface LearnTrackingModule {
    @Binds
    fun provideLearnTracking(impl: LearnTrackingImpl): LearnTracking
}
