/*
 * Wherever DealershipTracking is injected, Dagger supplies DealershipTrackingImpl; a @Binds method
 * needs no body.
 */
package io.mercedesbenz.da.screen.dealership.tracking

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.tracking.DealershipTracking

@Module
interface DealershipTrackingModule {

    @Binds
    fun provideDealershipTracking(impl: DealershipTrackingImpl): DealershipTracking
}
