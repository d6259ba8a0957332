@file:JvmName("AppointmentKt")

package io.mercedesbenz.da.domain.appointment

import io.mercedesbenz.da.domain.booking.Booking

import java.util.UUID

/**
 * Creates an appointment for this booking that is marked as local, with randomly generated ids.
 */
fun Booking.toLocalAppointment(): Appointment =
    Appointment(
        id = AppointmentId(UUID.randomUUID().toString()),
        ciamId = UUID.randomUUID().toString(),
        booking = this,
        reference = null,
        isLocal = true,
    )
