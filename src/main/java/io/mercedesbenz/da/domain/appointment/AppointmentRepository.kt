package io.mercedesbenz.da.domain.appointment

import io.mercedesbenz.da.domain.booking.Booking

/** Books and cancels workshop appointments at the backend. */
interface AppointmentRepository {
    suspend fun bookAppointment(booking: Booking): Appointment
    suspend fun cancelAppointment(appointment: Appointment)
}

/** The appointments booked on this device. */
interface BookedAppointmentRepository {
    fun add(appointment: Appointment)
    fun remove(appointment: Appointment)
    fun list(): List<Appointment>
    fun clear()
}

interface SelectedAppointmentRepository {
    fun get(): Appointment?
    fun put(item: Appointment?)
    fun clear()
}
