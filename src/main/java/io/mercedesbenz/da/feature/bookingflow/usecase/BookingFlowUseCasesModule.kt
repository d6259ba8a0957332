/*
 * Binds CancelBookingImpl as the CancelBookingUseCase implementation for Dagger injection.
 */
package io.mercedesbenz.da.feature.bookingflow.usecase

import dagger.Binds
import dagger.Module

@Module
internal interface BookingFlowUseCasesModule {

    @Binds
    fun provideCancelBookingUseCase(impl: CancelBookingImpl): CancelBookingUseCase
}
