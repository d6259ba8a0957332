/*
 * Dagger module mapping each home-screen use case interface to the class that implements it, so
 * anything injecting an interface receives that class.
 */
package io.mercedesbenz.da.screen.home.usecase

import dagger.Binds
import dagger.Module

@Module
interface UseCasesModule {

    /**
     * Dagger reads only the parameter and return types; the method name plays no part, and the
     * implementation must itself be obtainable from the graph.
     */
    @Binds
    fun provideSelectAppointmentUseCase(impl: SelectAppointment): SelectAppointmentUseCase

    @Binds
    fun provideSelectPaymentUseCase(impl: SelectPayment): SelectPaymentUseCase

    @Binds
    fun provideLoadVsdUseCase(impl: LoadVehicleService): LoadVehicleServiceUseCase

    @Binds
    fun provideLoadPaymentUseCase(impl: LoadPayment): LoadPaymentUseCase

    @Binds
    fun provideLoadOfferUseCase(impl: LoadOffer): LoadOfferUseCase

    @Binds
    fun provideLoadCarImageUseCase(impl: LoadCarImageImpl): LoadCarImageUseCase

    @Binds
    fun provideLoadCarUseCase(impl: LoadSelectedCarDetailsImpl): LoadSelectedCarDetailsUseCase

    @Binds
    fun provideLoadAppointmentsUseCase(impl: LoadAppointmentsFromRepo): LoadAppointmentsUseCase

    @Binds
    fun provideSelectOfferUseCase(impl: SelectOffer): SelectOfferUseCase

    @Binds
    fun provideSelectVehicleServiceUseCase(impl: SelectVehicleService): SelectVehicleServiceUseCase

    /**
     * Binding one interface twice in a component is a build-time error.
     */
    @Binds
    fun provideUserPressedStartBookingUseCase(impl: UserPressedStartBooking): UserPressedStartBookingUseCase
}
