/*
 * Binds the two car-details use case implementations to their interfaces, so Dagger supplies
 * LoadCarDetailsFromOngoingBooking and SubmitCarDetails wherever those interfaces are injected.
 */
package io.mercedesbenz.da.screen.cardetails.usecase

import dagger.Binds
import dagger.Module

@Module
internal interface CarDetailsUseCasesModule {
    @Binds
    fun provideLoadCarDetailsFromOngoingBookingUseCase(
        impl: LoadCarDetailsFromOngoingBooking
    ): LoadCarDetailsFromOngoingBookingUseCase

    @Binds
    fun provideSubmitCarDetailsUseCase(
        impl: SubmitCarDetails
    ): SubmitCarDetailsUseCase
}
