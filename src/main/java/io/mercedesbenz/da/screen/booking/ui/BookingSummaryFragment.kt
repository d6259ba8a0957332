/*
 * Shows the booking summary screen and submits the booking. On every start it loads the summary
 * through a state store. It renders the booking details and a fixed HERE map with one dealership
 * pin. Injected fields are set in onAttach, before any view callback reads them. The map reference
 * and its marker are shared by two paths, use-case results and the map's init callback, so
 * whichever finishes last still draws the pin. After a successful submit, control passes to the
 * flow coordinator.
 */
package io.mercedesbenz.da.screen.booking.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import com.ixtatia.da.heremaps.addMarker
import com.ixtatia.da.heremaps.initialize
import com.ixtatia.da.heremaps.removeMarker
import com.ixtatia.da.heremaps.toGeoCoordinate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.here.android.mpa.common.Image
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapMarker
import com.here.android.mpa.mapping.SupportMapFragment
import io.mercedesbenz.da.common.app.AppTargetAudience
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.fragment.findFragmentById
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.common.view.hide
import io.mercedesbenz.da.domain.api.ApiStage
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.screen.booking.R
import io.mercedesbenz.da.screen.booking.di.setupDependencyInjection
import io.mercedesbenz.da.screen.booking.state.BookingSummaryState
import io.mercedesbenz.da.screen.booking.usecase.LoadBookingSummaryUseCase
import io.mercedesbenz.da.screen.booking.usecase.SubmitBookingUseCase
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_booking_summary.*

private const val MAP_ZOOM = 13.5

class BookingSummaryFragment : DigitalAssistantFragment() {

    @Inject
    lateinit var stateStore: StateStore<BookingSummaryState>

    @Inject
    lateinit var loadBookingSummaryUseCase: LoadBookingSummaryUseCase

    @Inject
    lateinit var submitBookingUseCase: SubmitBookingUseCase

    @Inject
    lateinit var apiStage: ApiStage

    @Inject
    lateinit var appTargetAudience: AppTargetAudience

    @Inject
    lateinit var dateTimeFormatter: AppDateTimeFormatter

    @Inject
    lateinit var coordinator: BookingFlowCoordinator

    /**
     * Stays null until the map fragment's initialize callback runs; until then render draws
     * booking details but skips the map.
     */
    private var map: Map? = null

    /**
     * Keeps at most one pin, so repeated renders replace the marker instead of stacking new ones.
     */
    private var dealershipMarker: MapMarker? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so the lateinit fields exist before onViewCreated and onStart touch
        // them.
        setupDependencyInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_booking_summary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.booking_summary__screen_title)
        hideIrrelevantContent()
        ctaButton.setOnClickListener { verifyBooking() }

        val mapFragment = childFragmentManager.findFragmentById<SupportMapFragment>(R.id.hereMapsFragment)
        // The map may be ready after the summary has already loaded, so this callback draws the
        // dealership from the current state.
        mapFragment?.initialize {
            map = it
            // With all gestures off, the map is a fixed preview centred on the dealership.
            mapFragment.mapGesture.setAllGesturesEnabled(false)
            it.zoomLevel = MAP_ZOOM
            stateStore.state.booking.content?.run { it.render(dealership) }
        }
        submitBookingLce.onRetryClickListener = { verifyBooking() }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the summary; render gets each
        // resulting state.
        stateStore.runUseCase(loadBookingSummaryUseCase, Unit, ::render)
    }

    private fun hideIrrelevantContent() {
        cancelBookingLce.hide()
    }

    private fun verifyBooking() {
        // Non-public builds against production let the user choose between storing locally and booking online
        when {
            // Example: Production with a non-public audience opens the dialog, while Production
            // with PUBLIC, or any other stage, books online at once.
            apiStage == ApiStage.Production && appTargetAudience != AppTargetAudience.PUBLIC -> showEnvironmentAlertDialog()
            else -> submitBooking(true)
        }
    }

    private fun showEnvironmentAlertDialog() {
        // Positive button stores locally (false) and negative books online (true); dismissing the
        // dialog submits nothing.
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.booking_summary__confirmation__alert__subtitle)
            .setPositiveButton(R.string.booking_summary__confirmation__alert__store_locally__action) { _, _ ->
                submitBooking(false)
            }
            .setNegativeButton(R.string.booking_summary__confirmation__alert__book_appointment__action) { _, _ ->
                submitBooking(true)
            }
            .create()
            .show()
    }

    private fun submitBooking(makeOnlineBooking: Boolean) {
        // Navigation happens only when the submitted appointment has content, so a failure stays
        // here, where the retry listener can resend.
        stateStore.runUseCase(submitBookingUseCase, makeOnlineBooking, ::render) {
            if (it.submittedAppointment.content != null) coordinator.bookingSubmitted()
        }
    }

    private fun render(state: BookingSummaryState, oldState: BookingSummaryState? = null) {
        // The default null oldState means a first call always renders.
        if (state == oldState) return
        // Nothing is drawn until user preferences exist, because the booking details need them for
        // formatting.
        state.userPreferences?.let { preferences ->
            bookingDetailsLce.setData(state.booking) {
                bookingDetails.setBooking(it, preferences, dateTimeFormatter)
                val coordinates = it.dealership.coordinates
                // The map is hidden when the dealership has no coordinates.
                hereMapsFragment.isVisible = coordinates != null
                coordinates?.run {
                    map?.render(it.dealership)
                }
            }
            // The content lambda is empty because this LCE only shows loading and error states for
            // the submit.
            submitBookingLce.setData(state.submittedAppointment) { }
        }
    }

    private fun Map.render(dealership: Dealership?) {
        // A null dealership or missing coordinates leave the map and its marker unchanged.
        dealership?.coordinates?.toGeoCoordinate()?.let { coordinate ->
            setCenter(coordinate, Map.Animation.NONE)
            dealershipMarker?.run { removeMarker(this) }
            dealershipMarker = MapMarker(coordinate).apply {
                title = dealership.name
                // checkNotNull throws IllegalStateException if the pin drawable cannot be loaded.
                icon = Image().apply { bitmap = checkNotNull(requireContext().getDrawable(R.drawable.ic_pin)).toBitmap() }
            }.also {
                addMarker(it)
            }
        }
    }
}
