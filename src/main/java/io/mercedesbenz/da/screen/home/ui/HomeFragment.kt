/*
 * Drives the home screen, which shows the selected car, its image, the vehicle services and the
 * user's appointments, and sends taps on these to the AppCoordinator. All data goes through the
 * injected StateStore: each load method runs a use case, and when it completes it calls render
 * with the whole HomeState, so every section is redrawn from one snapshot. Injection happens in
 * onAttach, and the adapters are built in onViewCreated before the first render, because render
 * writes to both. Loads and the car-change listener are tied to onStart and onStop, so the screen
 * refreshes each time it becomes visible.
 */
package io.mercedesbenz.da.screen.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixtatia.mbappfamily.menu.MBAppFamilyHomeFragment
import com.ixtatia.mbuikit.image.background.Brand
import com.facebook.shimmer.ShimmerFrameLayout

import io.mercedesbenz.da.common.activity.BottomNavigationController
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.domain.appointment.Appointment
import io.mercedesbenz.da.domain.car.Car
import io.mercedesbenz.da.domain.car.CarImage
import io.mercedesbenz.da.domain.car.CarSegment
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.offer.Offer
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.user.UserPreferences
import io.mercedesbenz.da.screen.home.R
import io.mercedesbenz.da.screen.home.di.setupDependencyInjection
import io.mercedesbenz.da.screen.home.state.HomeState
import io.mercedesbenz.da.screen.home.usecase.LoadAppointmentsUseCase
import io.mercedesbenz.da.screen.home.usecase.LoadOfferUseCase
import io.mercedesbenz.da.screen.home.usecase.LoadPaymentUseCase
import io.mercedesbenz.da.screen.home.usecase.LoadSelectedCarDetailsUseCase
import io.mercedesbenz.da.screen.home.usecase.LoadVehicleServiceUseCase
import io.mercedesbenz.da.screen.home.usecase.SelectAppointmentUseCase
import io.mercedesbenz.da.screen.home.usecase.SelectOfferUseCase
import io.mercedesbenz.da.screen.home.usecase.SelectPaymentUseCase
import io.mercedesbenz.da.screen.home.usecase.SelectVehicleServiceUseCase
import io.mercedesbenz.da.screen.home.usecase.UserPressedStartBookingUseCase
import io.mercedesbenz.da.sdk.car.CarSelectionEventProducer
import io.mercedesbenz.da.tracking.HomeTracking

import kotlinx.android.synthetic.main.fragment_home.*

import javax.inject.Inject

class HomeFragment : DigitalAssistantFragment(), MBAppFamilyHomeFragment {
    @Inject
    lateinit var bottomNavigationController: BottomNavigationController

    @Inject
    lateinit var stateStore: StateStore<HomeState>

    @Inject
    lateinit var carSelectionEventProducer: CarSelectionEventProducer

    @Inject
    lateinit var coordinator: AppCoordinator

    @Inject
    lateinit var loadSelectedCarDetailsUseCase: LoadSelectedCarDetailsUseCase

    @Inject
    lateinit var loadVehicleServiceUseCase: LoadVehicleServiceUseCase

    @Inject
    lateinit var loadAppointmentsUseCase: LoadAppointmentsUseCase

    @Inject
    lateinit var loadPaymentUseCase: LoadPaymentUseCase

    @Inject
    lateinit var dateTimeFormatter: AppDateTimeFormatter

    @Inject
    lateinit var selectPaymentUseCase: SelectPaymentUseCase

    @Inject
    lateinit var userPressedStartBookingUseCase: UserPressedStartBookingUseCase

    @Inject
    lateinit var selectVehicleServiceUseCase: SelectVehicleServiceUseCase

    @Inject
    lateinit var selectAppointmentUseCase: SelectAppointmentUseCase

    @Inject
    lateinit var homeTracker: HomeTracking

    @Inject
    lateinit var loadOfferUseCase: LoadOfferUseCase

    @Inject
    lateinit var selectOfferUseCase: SelectOfferUseCase

    /**
     * Kept as a property so removeListener in onStop gets the same object that addListener
     * registered in onStart. The Car argument is ignored, and the data is reloaded through the use
     * cases instead.
     */
    private val carSelectionEventListener: (Car?) -> Unit = {
        onSelectedCarChanged()
    }

    /**
     * Created only by the setup methods in onViewCreated, and render uses them, so render must not
     * run before the view is set up.
     */
    private lateinit var vehicleServiceContentAdapter: VehicleServiceContentAdapter
    private lateinit var bookingsAdapter: AppointmentsAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated and onStart, which read the lateinit injected fields and
        // would throw if they were still unset.
        setupDependencyInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomNavigationController.showBottomNavigation()
        bookNowButton.setOnClickListener {
            handleBookNowClick()
        }
        setupVehicleServiceAdapter()
        paymentDataView.invoiceDetailsButtonClickListener = ::handleInvoiceDetailsClick
        setupAppointmentsList()
        viewOfferButton.setOnClickListener {
            handleViewOfferClick()
        }
        homeBookings.setTitle(getString(R.string.home__appointment__title))
        homeBookings.setAdapter(bookingsAdapter)
        // Draws whatever the store already holds right away, and the loads started in onStart then
        // update it as they finish.
        render(stateStore.state)
    }

    override fun onStart() {
        super.onStart()
        // Car changes are only heard while the fragment is started, but onStart reloads the car
        // details anyway, so a change made while stopped is still picked up.
        carSelectionEventProducer.addListener(carSelectionEventListener)
        // Retry reloads only the vehicle services, and their Lce state drives this view.
        lceVehicleServices.onRetryClickListener = {
            loadVehicleServiceInfo()
        }
        // These loads run on every start, and each one renders on its own when it completes,
        // so the sections can appear in any order.
        loadVehicleServiceInfo()
        loadCarDetails()
        loadAppointments()
        loadPaymentInfo()
        loadOffer()
        homeTracker.trackHomeScreenViewed()
    }

    override fun onStop() {
        super.onStop()
        carSelectionEventProducer.removeListener(carSelectionEventListener)
    }

    private fun setupVehicleServiceAdapter() {
        vehicleServiceContentAdapter = VehicleServiceContentAdapter {
            handleVehicleServiceClick(it)
        }
        // LinearLayoutManager defaults to a vertical list.
        vehicleServiceContentRecyclerView.layoutManager = LinearLayoutManager(context)
        vehicleServiceContentRecyclerView.adapter = vehicleServiceContentAdapter
    }

    private fun setupAppointmentsList() {
        // requireContext throws if the fragment is not attached, and here it is called from
        // onViewCreated, when it is attached.
        bookingsAdapter = AppointmentsAdapter(requireContext(), dateTimeFormatter) {
            handleAppointmentClick(it)
        }
        homeBookings.setAdapter(bookingsAdapter)
        homeBookings.setTitle(getString(R.string.home__appointment__title))
    }

    /**
     * Appointments are not reloaded here, only the data that depends on the selected car.
     */
    private fun onSelectedCarChanged() {
        loadCarDetails()
        loadVehicleServiceInfo()
        loadPaymentInfo()
        loadOffer()
    }

    private fun loadPaymentInfo() {
        stateStore.runUseCase(loadPaymentUseCase, ::render)
    }

    private fun loadVehicleServiceInfo() {
        stateStore.runUseCase(loadVehicleServiceUseCase, ::render)
    }

    private fun loadCarDetails() {
        stateStore.runUseCase(loadSelectedCarDetailsUseCase, ::render)
    }

    private fun loadAppointments() {
        stateStore.runUseCase(loadAppointmentsUseCase, ::render)
    }

    private fun loadOffer() {
        stateStore.runUseCase(loadOfferUseCase, ::render)
    }

    private fun handleBookNowClick() {
        // No completion callback is passed, so the booking flow starts at once without waiting for
        // this use case.
        stateStore.runUseCase(userPressedStartBookingUseCase)
        coordinator.startBookingFlow()
    }

    private fun handleViewOfferClick() {
        // Navigation happens only inside the completion callback, after the use case has run
        // through the store. The same pattern is used by the other select handlers below.
        stateStore.runUseCase(selectOfferUseCase) {
            coordinator.showOfferDetails()
        }
    }

    private fun handleAppointmentClick(item: Appointment) {
        stateStore.runUseCase(selectAppointmentUseCase, item) {
            coordinator.finishedBookingSelected()
        }
    }

    private fun handleVehicleServiceClick(vehicleService: VehicleService) {
        stateStore.runUseCase(selectVehicleServiceUseCase, vehicleService) {
            coordinator.vehicleServiceClicked()
        }
    }

    private fun handleInvoiceDetailsClick(view: View, payment: Payment) {
        stateStore.runUseCase(selectPaymentUseCase, payment) {
            coordinator.showInvoiceSummary()
        }
    }

    /**
     * Every section is redrawn from the given state, whichever use case produced it.
     */
    private fun render(state: HomeState, oldState: HomeState? = null) {
        renderPayments(state.payments)
        renderVehicleServices(state.vehicleServices)
        renderCar(state.car)
        renderCarImage(state.carImage)
        renderBookings(state.bookings, state.userPreferences)
        renderOffer(state.offer)
    }

    private fun renderPayments(payments: Lce<List<Payment>>) {
        // Only open payment requests show; while loading, without any or on error the card is gone.
        paymentDataView.isVisible = payments is Lce.Content
        paymentDataView.setData(payments)
    }

    private fun renderVehicleServices(vehicleServices: Lce<List<VehicleService>>) {
        // The shimmer runs only while the state is Lce.Loading, and any other state, such as data
        // or error, stops it.
        showShimmerIf(shimmerViewContainer, condition = vehicleServices is Lce.Loading)
        lceVehicleServices.setData(vehicleServices, contentBlock = {
            vehicleServiceContentAdapter.submitList(it)
        })
    }

    private fun showShimmerIf(shimmerViewContainer: ShimmerFrameLayout, condition: Boolean) {
        when (condition) {
            // Passing true to showShimmer also starts the animation, and hideShimmer stops it.
            true -> shimmerViewContainer.showShimmer(true)
            false -> shimmerViewContainer.hideShimmer()
        }
    }

    private fun renderCar(car: Lce<Car>) {
        lceCarInfo.setData(car, contentBlock = {
            txtCarName.text = it.model
            txtLicensePlate.text = it.licensePlate
        })
        // The segment is read from car.content whatever the Lce state is. While loading or on
        // error content is null, so the else branch picks the default background until the data
        // arrives.
        brandBackground.setBrand(when (car.content?.carSegment) {
            CarSegment.AMG -> Brand.AMG
            CarSegment.MAYBACH -> Brand.MAYBACH
            CarSegment.EQ -> Brand.EQ
            else -> Brand.MERCEDES
        })
    }

    private fun renderCarImage(carImage: Lce<List<CarImage>>) {
        // The bitmaps are passed in the same order as the CarImage list.
        lceCarImage.setData(carImage,
            contentBlock = { carStageImages -> carStageView.setImages(carStageImages.map { it.bitmap }) }
        )
    }

    private fun renderBookings(bookings: Lce<List<Appointment>>, userPreferences: UserPreferences?) {
        // Visibility is set inside onData, so an empty list, Data([]), hides the whole booking
        // section. If userPreferences is null, nothing is submitted and the adapter keeps its
        // previous rows.
        lceBookingList.setData(bookings, contentBlock = {
            lceBookingList.isVisible = it.isNotEmpty()
            userPreferences?.let { prefs ->
                bookingsAdapter.clockSystem = prefs.clockSystem
                // The clock system is set before the list is submitted, so the newly bound rows
                // use it.
                bookingsAdapter.submitList(it)
            }
        })
    }

    private fun renderOffer(offer: Lce<Offer>) {
        // Only a lead offer shows; while loading, without one or on error the card is gone.
        lceOffers.isVisible = offer is Lce.Content
        lceOffers.setData(offer) {}
    }
}
