/*
 * Binds the vehicle-service details tracking to its Tracker-based implementation.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.tracking

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.tracking.VehicleServiceTracking

@Module
interface VehicleServiceTrackingModule {
    @Binds
    fun provideVehicleServiceTracking(impl: VehicleServiceTrackingImpl): VehicleServiceTracking
}
