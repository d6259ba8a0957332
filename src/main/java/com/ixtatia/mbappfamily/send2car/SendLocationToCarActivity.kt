/*
 * Hosts the send-location-to-car flow in a full-screen, untitled window. Every incoming intent is
 * passed to the view model. When the view model's allLoadedEvent fires, the overview fragment
 * fills the content container. Tapping vehicle selection pushes a selector fragment onto the back
 * stack. Choosing a VIN pops it and updates the overview fragment that is kept in
 * overviewFragment. Dismissing or a successful send finishes the activity.
 */
package com.ixtatia.mbappfamily.send2car

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.send2car.overview.SendLocationOverviewFragment
import com.ixtatia.mbappfamily.send2car.overview.SendLocationUserInteractionCallback
import com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleSelectionChangeCallback
import com.ixtatia.mbappfamily.send2car.vehicleselection.VehicleSelectionFragment
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

class SendLocationToCarActivity :
    MBBaseViewModelActivity<SendLocationToCarViewModel>(),
    VehicleSelectionChangeCallback,
    SendLocationUserInteractionCallback {

    private var overviewFragment: SendLocationOverviewFragment? = null

    override fun createViewModel(): SendLocationToCarViewModel =
        ViewModelProvider(this).get(SendLocationToCarViewModel::class.java)

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.activity_send_location_to_car

    override fun getModelId(): Int = BR.model

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature and layout are set before super.onCreate because Android requires
        // window features to be requested before any content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        super.onCreate(savedInstanceState)

        //show initial page
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent reaches the view model never, so no parse starts and no loading flag
        // changes.
        if (intent == null) return

        viewModel.processNewIntent(intent)
    }

    override fun onVinSelectedEvent(vin: String?) {
        viewModel.selectedVin.value = vin
        // The selector was added with addToBackStack, so popping returns to the overview still
        // held in overviewFragment.
        supportFragmentManager.popBackStackImmediate()
        // The existing overview is updated in place rather than rebuilt, so its other state is
        // kept.
        overviewFragment?.updateSelectedVin(vin)
    }


    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)

        // The view model can send this event from several paths (both loads done, session expired,
        // intent parse failed), and each one builds a fresh overview.
        viewModel.allLoadedEvent.observe(this, LiveEventObserver {
            openOverview()
        })
    }

    override fun onDismissDialogClicked() {
        finish()
    }

    override fun onLocationSuccessfullySentToVehicle() {
        // The application context is used so the toast is not tied to this activity, which
        // finishes right after.
        Toast.makeText(applicationContext, getString(R.string.bottom_share_sheet_success), Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onVehicleSelectionClicked() {
        openVehicleSelector(viewModel.selectedVin.value)
    }

    override fun onStatusTextUpdate(statusText: String) {
        // postValue lets this callback run off the main thread.
        viewModel.statusText.postValue(statusText)
    }


    private fun openVehicleSelector(currentVin: String?) {
        replaceFragment(
            containerViewId = R.id.content_container,
            fragment = VehicleSelectionFragment.newInstance(
                vehiclesList = viewModel.vehiclesList.value,
                selectedVin = currentVin
            ),
            addToBackStack = true
        )
    }

    /**
     * The overview receives the current vehicles, the selected VIN, the parsed waypoint and its
     * title or coordinates. All of these may still be null or empty when a failure path fired the
     * event.
     */
    private fun openOverview() {
        val fragment = SendLocationOverviewFragment.newInstance(
            vehiclesList = viewModel.vehiclesList.value,
            selectedVin = viewModel.selectedVin.value,
            waypoint = viewModel.location,
            locationTitle = viewModel.location?.getTitleOrCoordinates(applicationContext)
        )
        // The reference is kept so onVinSelectedEvent can update this instance later.
        overviewFragment = fragment
        replaceFragment(containerViewId = R.id.content_container, fragment = fragment)
    }

}
