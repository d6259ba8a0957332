/*
 * Persists the selected appointment by passing Moshi, the Appointment class and the persister to
 * JsonPersistedRepository. The class declares no members, so its behaviour comes from that base
 * class.
 */
package io.mercedesbenz.da.data.appointment

import com.squareup.moshi.Moshi

import io.mercedesbenz.da.data.json.JsonPersistedRepository
import io.mercedesbenz.da.data.json.JsonPersister
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.appointment.SelectedAppointmentRepository

import javax.inject.Inject

class SelectedAppointmentJsonRepository @Inject constructor(
    moshi: Moshi,
    jsonPersister: JsonPersister
) : JsonPersistedRepository<Appointment>(moshi, Appointment::class.java, jsonPersister),
    SelectedAppointmentRepository
