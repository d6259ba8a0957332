/*
 * Stores booked appointments as one JSON list through JsonPersister. Each add or remove reads the
 * whole list, changes it in memory and writes it all back.
 */
package io.mercedesbenz.da.data.appointment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.mercedesbenz.da.data.json.JsonPersister
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.appointment.BookedAppointmentRepository

import java.lang.reflect.Type

import javax.inject.Inject

class BookedAppointmentJsonRepository @Inject constructor(
    moshi: Moshi,
    private val jsonPersister: JsonPersister
) : BookedAppointmentRepository {
    private val type: Type
    private val adapter: JsonAdapter<List<Appointment>>

    init {
        // This same type builds the adapter and is passed to every persister read, write and
        // clear.
        type = Types.newParameterizedType(MutableList::class.java, Appointment::class.java)
        adapter = moshi.adapter(type)
    }

    override fun add(appointment: Appointment) {
        jsonPersister.write(type, adapter.toJson(list() + appointment))
    }

    override fun remove(appointment: Appointment) {
        // Kotlin's minus drops only the first element equal to appointment. With no match, the
        // unchanged list is still rewritten.
        jsonPersister.write(type, adapter.toJson(list() - appointment))
    }

    /**
     * Returns an empty list whether nothing is stored or parsing yields null.
     */
    override fun list(): List<Appointment> = jsonPersister.read(type)?.let {
        adapter.fromJson(it)
    } ?: emptyList()

    override fun clear() = jsonPersister.clear(type)
}
