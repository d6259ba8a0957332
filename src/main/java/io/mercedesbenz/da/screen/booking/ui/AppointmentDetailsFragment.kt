/*
 * Shows the details of a booked appointment, a map preview of its dealership, and a way to cancel
 * it. Dependencies are injected on attach. The booking-summary layout is inflated with its
 * submit-only parts hidden, and each start runs the load use case through the state store, whose
 * callbacks feed render. The HERE map initialises on its own, so whichever of onMapReady and
 * render runs second, once both the map and the appointment exist, draws the dealership marker.
 * Cancelling needs a confirmation dialog, then the cancel use case, and the flow coordinator is
 * told only when the resulting state reads CANCELED.
 */
package io.mercedesbenz.da.screen.booking.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentContainerView
import com.ixtatia.da.heremaps.addMarker
import com.ixtatia.da.heremaps.initialize
import com.ixtatia.da.heremaps.removeMarker
import com.ixtatia.da.heremaps.toGeoCoordinate
import com.ixtatia.da.heremaps.HereMapsFriendlyFragment
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.here.android.mpa.common.Image
import com.here.android.mpa.mapping.Map as HereMap
import com.here.android.mpa.mapping.MapMarker
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.common.navigation.AppointmentFlowCoordinator
import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.common.view.CardItemInfoView
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.common.view.hide
import io.mercedesbenz.da.common.widget.AppPrimaryButton
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.screen.booking.R
import io.mercedesbenz.da.screen.booking.di.setupDependencyInjection
import io.mercedesbenz.da.screen.booking.state.AppointmentCancellation
import io.mercedesbenz.da.screen.booking.state.AppointmentDetailsState
import io.mercedesbenz.da.screen.booking.usecase.CancelAppointmentUseCase
import io.mercedesbenz.da.screen.booking.usecase.LoadSelectedAppointmentUseCase
import javax.inject.Inject

private const val MAP_ZOOM = 14f

class AppointmentDetailsFragment : DigitalAssistantFragment() {

    @Inject
    lateinit var appCoordinator: AppCoordinator

    @Inject
    lateinit var coordinator: AppointmentFlowCoordinator

    @Inject
    lateinit var cancelAppointmentUseCase: CancelAppointmentUseCase

    @Inject
    lateinit var loadSelectedAppointmentUseCase: LoadSelectedAppointmentUseCase

    @Inject
    lateinit var stateStore: StateStore<AppointmentDetailsState>

    @Inject
    lateinit var dateTimeFormatter: AppDateTimeFormatter

    /**
     * Null until onMapReady runs, and render checks it, so a marker is never drawn before the map
     * exists.
     */
    private var map: HereMap? = null
    /**
     * Holds the current pin so a later draw can remove it first, keeping at most one dealership
     * marker on the map.
     */
    private var dealershipMarker: MapMarker? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run here, before onViewCreated and onStart read the lateinit fields, or
        // those reads would throw.
        setupDependencyInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The booking summary layout is reused, and hideIrrelevantContent later hides its CTA,
        // legal card and submit section.
        return inflater.inflate(R.layout.fragment_booking_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.appointment_details__screen_title)

        requireView().findViewById<AppPrimaryButton>(R.id.cancelButton).setOnClickListener {
            confirmBookingCancellation()
        }

        // The nullable cast means a missing map fragment simply skips map setup and leaves the
        // rest of the screen working.
        val mapsFragment = childFragmentManager.findFragmentById(R.id.hereMapsFragment) as HereMapsFriendlyFragment?
        mapsFragment?.initialize(::onMapReady)

        hideIrrelevantContent()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the fragment reloads the appointment and
        // re-renders it through render.
        stateStore.runUseCase(loadSelectedAppointmentUseCase, Unit, ::render)
    }

    private fun onMapReady(hereMap: HereMap) {
        map = hereMap
        hereMap.zoomLevel = MAP_ZOOM.toDouble()

        // Covers the case where the appointment loaded before the map. When the content is still
        // null here, render draws the marker once loading finishes.
        stateStore.state.appointment.content?.let { renderDealershipPreview(hereMap, it.booking.dealership) }
    }

    private fun render(state: AppointmentDetailsState, oldState: AppointmentDetailsState) {
        val userPreferences = state.userPreferences

        // Nothing is drawn until user preferences exist, because the booking card needs them to
        // format the booking.
        if (userPreferences != null) {
            requireView().findViewById<LceDataView>(R.id.bookingDetailsLce).setData(
                data = state.appointment,
                contentBlock = { appointment ->
                    requireView().findViewById<BookingDetailsCardView>(R.id.bookingDetails)
                        .setBooking(appointment.booking, userPreferences, dateTimeFormatter, appointment.reference)

                    val dealership = appointment.booking.dealership
                    requireView().findViewById<FragmentContainerView>(R.id.hereMapsFragment).visibility =
                        if (dealership.coordinates == null) View.GONE else View.VISIBLE
                    if (dealership.coordinates != null) {
                        // Skipped while the map is still initialising, and onMapReady then draws
                        // the marker from the stored state.
                        map?.let { hereMap -> renderDealershipPreview(hereMap, dealership) }
                    }

                    requireView().findViewById<LceDataView>(R.id.cancelBookingLce).setData(
                        data = state.cancellation,
                        errorBlock = { renderCancellationFailure(appointment) },
                        contentBlock = ::renderCancellationContent
                    )
                }
            )
        }
    }

    /**
     * At most one of the two views shows. POSSIBLE shows the button, OUTDATED shows the text, and
     * any other value, such as CANCELED, hides both.
     */
    private fun renderCancellationContent(cancellation: AppointmentCancellation) {
        requireView().findViewById<AppPrimaryButton>(R.id.cancelButton).visibility =
            if (cancellation == AppointmentCancellation.POSSIBLE) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.cancellationOutdatedText).visibility =
            if (cancellation == AppointmentCancellation.OUTDATED) View.VISIBLE else View.GONE
    }

    private fun renderCancellationFailure(appointment: Appointment) {
        requireView().findViewById<CardItemInfoView>(R.id.cancellationErrorDetail).apply {
            // The call-dealership card is shown only for appointments that are not local. Local
            // ones keep it hidden.
            visibility = if (!appointment.isLocal) View.VISIBLE else View.GONE
            text = getString(R.string.appointment_details__cancel__error__subtitle)
            setOnButtonClickListener { appCoordinator.callDealership(appointment.booking.dealership) }
        }
    }

    private fun renderDealershipPreview(hereMap: HereMap, dealership: Dealership) {
        dealership.coordinates?.toGeoCoordinate()?.let { coordinate ->
            hereMap.setCenter(
                coordinate,
                HereMap.Animation.NONE
            )

            // Both onMapReady and render can reach this method, so the old pin is removed first to
            // avoid stacking duplicate markers.
            dealershipMarker?.let { hereMap.removeMarker(it) }

            dealershipMarker = MapMarker(coordinate).apply {
                title = dealership.name
                icon = Image().apply {
                    // Throws an IllegalStateException instead of building a marker without an icon
                    // when the pin drawable can't be loaded.
                    val pinDrawable = requireContext().getDrawable(R.drawable.ic_pin) ?: error("Required value was null.")
                    bitmap = pinDrawable.toBitmap()
                }
            }

            // The non-null assertion holds because the field was assigned just above on the same
            // thread.
            hereMap.addMarker(dealershipMarker!!)
        }
    }

    private fun hideIrrelevantContent() {
        requireView().findViewById<AppPrimaryButton>(R.id.ctaButton).hide()
        requireView().findViewById<MaterialCardView>(R.id.bookingLegalContainer).hide()
        requireView().findViewById<LceDataView>(R.id.submitBookingLce).hide()
    }

    private fun confirmBookingCancellation() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
            .setMessage(R.string.appointment_details__cancel__confirmation__subtitle)
            .setPositiveButton(R.string.appointment_details__cancel__confirmation__action) { _, _ ->
                cancelBooking()
            }
            .setNegativeButton(R.string.common__no) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun cancelBooking() {
        // The same render callback redraws loading, error and result states for the cancel
        // section. The final callback checks the resulting cancellation content.
        stateStore.runUseCase(
            cancelAppointmentUseCase,
            Unit,
            ::render,
            { state ->
                if (state.cancellation.content == AppointmentCancellation.CANCELED) {
                    // Navigation leaves the screen only when the content is CANCELED. A failure or
                    // any other value keeps the user here with the rendered error.
                    coordinator.appointmentCancelled()
                }
            }
        )
    }
}
