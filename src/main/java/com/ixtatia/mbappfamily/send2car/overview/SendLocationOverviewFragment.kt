/*
 * Shows an overview for one shared location, lets the user pick one of their vehicles, and sends
 * the location to it. newInstance packs the vehicles, optional VIN, waypoint and title into the
 * arguments Bundle, and createViewModel reads them back to build the view model through its
 * factory. Once the binding exists, the fragment observes the view model's one-shot events and
 * forwards each one to the host through SendLocationUserInteractionCallback. onAttach sets that
 * callback and onDetach clears it, while the host pushes vehicle changes back in through
 * updateSelectedVin.
 */
package com.ixtatia.mbappfamily.send2car.overview

import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.send2car.SendToCarError
import com.ixtatia.mbappfamily.send2car.model.ShareableSendToCarWaypoint
import com.ixtatia.mbappfamily.send2car.model.Vehicle
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class SendLocationOverviewFragment : MBBaseViewModelFragment<SendLocationOverviewViewModel>() {

    companion object {
        /**
         * Bundle keys shared by newInstance and createViewModel; both sides must use the same
         * constant for a value to survive the round trip.
         */
        const val ARG_WAYPOINT = "arg.waypoint"
        const val ARG_SELECTED_VIN = "arg.selectedVin"
        const val ARG_VEHICLE_LIST = "arg.vehilceList"
        const val ARG_WAYPOINT_TITLE = "arg.waypointTitle"

        /**
         * factory method to create the fragments.
         */
        fun newInstance(
            vehiclesList: ArrayList<Vehicle>,
            selectedVin: String?,
            waypoint: ShareableSendToCarWaypoint?,
            locationTitle: String?
        ): SendLocationOverviewFragment {
            return SendLocationOverviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_VEHICLE_LIST, vehiclesList)
                    // Null optional values are left out of the Bundle, so the matching getString
                    // or getParcelable calls later return null for them.
                    selectedVin?.let { putString(ARG_SELECTED_VIN, it) }
                    waypoint?.let { putParcelable(ARG_WAYPOINT, it) }
                    locationTitle?.let { putString(ARG_WAYPOINT_TITLE, it) }
                }
            }
        }
    }

    /**
     * private vars.
     */
    private var currentSelectedVin: String? = null
    /**
     * Host activity as callback, or null when detached or when the host does not implement the
     * interface; every observer uses a safe call, so events are then dropped silently.
     */
    private var callback: SendLocationUserInteractionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentSelectedVin = arguments?.getString(ARG_SELECTED_VIN)
    }

    override fun createViewModel(): SendLocationOverviewViewModel {
        // A missing list falls back to an empty one, so no vehicle can be selected and
        // sendAddressToCar returns early.
        val vehicleList = arguments?.getParcelableArrayList<Vehicle>(ARG_VEHICLE_LIST)
            ?: arrayListOf()
        val selectedVin = currentSelectedVin
        val waypoint = arguments?.getParcelable<ShareableSendToCarWaypoint>(ARG_WAYPOINT)
        val locationTitle = arguments?.getString(ARG_WAYPOINT_TITLE)
        val factory = SendLocationOverviewViewModelFactory(vehicleList, selectedVin, waypoint, locationTitle)
        // ViewModelProvider reuses an existing view model for this fragment if there is one, so
        // the factory and these argument values only matter on first creation.
        return ViewModelProvider(this, factory).get(SendLocationOverviewViewModel::class.java)
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.fragment_share_location

    @IdRes
    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        viewModel.run {
            // The fragment is the lifecycle owner, so these observers are removed when it is
            // destroyed.
            vehicleSelectionBtnClickedEvent.observe(this@SendLocationOverviewFragment, onVehicleSelectionButtonClicked())
            dismissBtnClickedEvent.observe(this@SendLocationOverviewFragment, onDismissButtonClicked())
            locationSentSuccessFullyEvent.observe(this@SendLocationOverviewFragment, onSendSuccess())
            locationSentErrorEvent.observe(this@SendLocationOverviewFragment, onSendError())
        }
    }

    /**
     * Updates the view model's selection, then stores the VIN so the fragment's copy matches; an
     * unknown or null VIN clears the selected vehicle.
     */
    fun updateSelectedVin(selectedVin: String?) {
        viewModel.setVehicleByVin(selectedVin)
        currentSelectedVin = selectedVin
    }

    /**
     * called when object gets attached to the instance.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? SendLocationUserInteractionCallback
        if (callback == null) {
            MBLoggerKit.w("Host does not implement SendLocationUserInteractionCallback.")
        }
    }

    /**
     *  called when object gets detached to the instance.
     */
    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    /**
     *  defines the function to be performed when send location is success.
     */
    private fun onSendSuccess(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            callback?.onLocationSuccessfullySentToVehicle()
        }
    }

    /**
     *  defines the function to be performed when sending the location fails.
     */
    private fun onSendError(): LiveEventObserver<SendToCarError> {
        return LiveEventObserver {
            // Maps each error to a status string: SESSION_EXPIRED, raised when the token refresh
            // fails, gives the session-expired text, and SENDING_FAILED gives the send-route error
            // text.
            callback?.onStatusTextUpdate(getString(
                when(it){
                    SendToCarError.SESSION_EXPIRED -> R.string.login_session_expired
                    SendToCarError.SENDING_FAILED -> R.string.bottom_share_sheet_send_route_error

                }

            ))
        }
    }

    /**
     *  defines the function to be performed when vehicle button clicked.
     */
    private fun onVehicleSelectionButtonClicked(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            callback?.onVehicleSelectionClicked()
        }
    }

    /**
     *  defines the function to be performed when dismiss button clicked.
     */
    private fun onDismissButtonClicked() = LiveEventObserver<Unit> {
        callback?.onDismissDialogClicked()
    }
}
