/*
 * Tests the CancelAppointment use case, built on a Backend, a prefs-backed store of booked
 * appointments and tracking that does nothing. `cancelled` adds the appointment to the store and
 * starts from the details state holding it. It then applies, in order, every state action the use
 * case emits, and returns the final state. The single test checks that an appointment existing
 * only on the device ends as CANCELED and leaves the store empty.
 */
package io.mercedesbenz.da.screen.booking.usecase

import io.mercedesbenz.da.data.Backend
import io.mercedesbenz.da.data.appointment.AppointmentRepositoryImpl
import io.mercedesbenz.da.data.appointment.BookedAppointmentJsonRepository
import io.mercedesbenz.da.data.json.JsonPersisterPrefsImpl
import io.mercedesbenz.da.data.json.MoshiProvider
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.appointment.toLocalAppointment
import io.mercedesbenz.da.domain.booking.Booking
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.timeslot.Timeslot
import io.mercedesbenz.da.repository.AppointmentApiRepositoryImpl
import io.mercedesbenz.da.screen.booking.state.AppointmentCancellation
import io.mercedesbenz.da.screen.booking.state.AppointmentDetailsState
import io.mercedesbenz.da.tracking.AppointmentTracking
import kotlinx.coroutines.flow.fold
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class AppointmentCancellationTest {

    private val backend = Backend()
    private val booked = BookedAppointmentJsonRepository(MoshiProvider.buildMoshi(), JsonPersisterPrefsImpl(RuntimeEnvironment.getApplication()))
    private val cancel = CancelAppointment(
        AppointmentRepositoryImpl(AppointmentApiRepositoryImpl(backend.api), backend.users, backend.market, backend.auth),
        booked,
        object : AppointmentTracking { override fun trackAppointmentCancelClicked(appointment: Appointment) = Unit }
    )

    private fun cancelled(appointment: Appointment) = runBlocking {
        booked.add(appointment)
        val state = AppointmentDetailsState.initial.copy(appointment = Lce.Content(appointment))
        // `fold` applies each emitted action to the state it has so far, so the result is the
        // state after the last action.
        cancel.asFlow(state, Unit).fold(state) { s, action -> action(s) }
    }

    @Test
    fun `an appointment booked only on the device is dropped without asking the dealer`() {
        // Three days ahead keeps the slot in the future. With the dealer from the backend and no
        // products, the booking becomes a device-only appointment.
        val booking = Booking(runBlocking { backend.dealerships.getDealershipById(DealershipId("GS0001")) }, emptySet(),
            Timeslot("slot", 30, true, LocalDateTime.now().plusDays(3)), null, null, null)

        assertEquals(Lce.Content(AppointmentCancellation.CANCELED), cancelled(booking.toLocalAppointment()).cancellation)
        // The store's list ends empty: the only appointment this test added is gone.
        assertEquals(emptyList<Appointment>(), booked.list())
    }
}
