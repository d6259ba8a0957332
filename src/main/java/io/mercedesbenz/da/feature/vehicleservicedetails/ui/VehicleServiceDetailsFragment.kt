/*
 * Shows one selected vehicle service on a details screen. After onAttach injects the fields,
 * onStart asks the state store to run the load use case and passes each resulting state to render,
 * which fills the data card and the static info card. The data card's button runs the
 * start-booking use case with the service it reports, and the lambda given with it calls the
 * coordinator to open the booking flow. Injection must finish before onStart, because every use of
 * stateStore, the use cases and the formatter reads a lateinit field.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.feature.vehicleservicedetails.R
import io.mercedesbenz.da.feature.vehicleservicedetails.di.setupDependencyInjection
import io.mercedesbenz.da.feature.vehicleservicedetails.state.VehicleServiceDetailsState
import io.mercedesbenz.da.feature.vehicleservicedetails.usecase.LoadSelectedVehicleServiceUseCase
import io.mercedesbenz.da.feature.vehicleservicedetails.usecase.VehicleServiceDetailsUserPressedStartBookingUseCase
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_vehicle_service_details.*

class VehicleServiceDetailsFragment : DigitalAssistantFragment() {

    @Inject
    lateinit var coordinator: AppCoordinator

    @Inject
    lateinit var dateTimeFormatter: AppDateTimeFormatter

    @Inject
    lateinit var loadSelectedVehicleServiceUseCase: LoadSelectedVehicleServiceUseCase

    @Inject
    lateinit var vehicleServiceDetailsUserPressedStartBookingUseCase: VehicleServiceDetailsUserPressedStartBookingUseCase

    @Inject
    lateinit var stateStore: StateStore<VehicleServiceDetailsState>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills every @Inject field here, before onCreateView and onStart run, so no lateinit
        // property is read unset.
        setupDependencyInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_vehicle_service_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle("")
        showBackButton()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the screen reloads the service and renders
        // it again. The click listener is also set again each time.
        loadSelectedVehicleService()
        vehicleServiceDataView.onButtonClickListener = { handleButtonClick(it) }
    }

    // render takes an optional oldState, so its reference fits as the state callback. The Unit
    // argument means this use case needs no input.
    private fun loadSelectedVehicleService() = stateStore.runUseCase(loadSelectedVehicleServiceUseCase, Unit, ::render)

    private fun handleButtonClick(vehicleService: VehicleService) {
        // The clicked service is the use case's input. The trailing lambda is what moves the user
        // into the booking flow.
        stateStore.runUseCase(vehicleServiceDetailsUserPressedStartBookingUseCase, vehicleService) {
            coordinator.startBookingFlowFromVehicleServiceDetails()
        }
    }

    private fun render(newState: VehicleServiceDetailsState, @Suppress("UNUSED_PARAMETER") oldState: VehicleServiceDetailsState? = null) {
        // A state without vehicleService renders nothing and leaves both cards as they were.
        newState.vehicleService?.let { vehicleService ->
            vehicleServiceDataView.render(vehicleService, dateTimeFormatter)
            vehicleServiceStaticInfoView.render(vehicleService)
        }
    }
}
