/*
 * Dagger module that binds each booking-screen use-case interface to its implementation class, so
 * injecting an interface such as SubmitBookingUseCase yields SubmitBookingImpl.
 */
package io.mercedesbenz.da.screen.booking.usecase

import dagger.Binds
import dagger.Module

@Module
interface UseCasesModule {

    @Binds
    fun provideLoadBookingSummaryUseCase(impl: LoadBookingSummary): LoadBookingSummaryUseCase

    @Binds
    fun provideLoadSelectedAppointmentUseCase(
        impl: LoadSelectedAppointmentImpl
    ): LoadSelectedAppointmentUseCase

    @Binds
    fun provideSubmitBookingUseCase(impl: SubmitBookingImpl): SubmitBookingUseCase

    @Binds
    fun provideCancelAppointmentUseCase(impl: CancelAppointment): CancelAppointmentUseCase
}
