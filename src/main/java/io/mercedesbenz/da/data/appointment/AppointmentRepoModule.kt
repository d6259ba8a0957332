/*
 * Binds the appointment repository interfaces to their implementations for Dagger.
 */
package io.mercedesbenz.da.data.appointment

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.domain.appointment.AppointmentRepository
import io.mercedesbenz.da.domain.appointment.BookedAppointmentRepository
import io.mercedesbenz.da.domain.appointment.SelectedAppointmentRepository

@Module
interface AppointmentRepoModule {
    @Binds
    fun provideAppointmentRepository(impl: AppointmentRepositoryImpl): AppointmentRepository

    @Binds
    fun provideBookedAppointmentRepository(impl: BookedAppointmentJsonRepository): BookedAppointmentRepository

    @Binds
    fun provideSelectedAppointmentRepository(impl: SelectedAppointmentJsonRepository): SelectedAppointmentRepository
}
