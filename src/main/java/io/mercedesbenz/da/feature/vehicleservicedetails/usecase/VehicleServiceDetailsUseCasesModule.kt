/*
 * Binds the use cases of the vehicle-service details screen to their implementations.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.usecase

import dagger.Binds
import dagger.Module

@Module
interface VehicleServiceDetailsUseCasesModule {
    @Binds
    fun provideLoadSelectedVehicleServiceUseCase(impl: LoadSelectedVehicleService): LoadSelectedVehicleServiceUseCase

    @Binds
    fun provideUserPressedStartBookingUseCase(
        impl: VehicleServiceDetailsUserPressedStartBooking
    ): VehicleServiceDetailsUserPressedStartBookingUseCase
}
