/*
 * The garage in the middle of the app-family shell, opened from the drawer's vehicle: the picked
 * vehicle goes to the shell, the screens of a vehicle open as activities, and removing a vehicle
 * is confirmed first.
 */
package com.ixtatia.mbappfamily.vehicleselection

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.menu.MBAppFamilyActivity
import com.ixtatia.mbappfamily.menu.interactor.VehicleInteractorImpl
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbuikit.components.fragments.MBBaseMenuFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Shows the garage view model's state and turns its events into actions. A pick goes to the
 * hosting activity, screens open as activities, and a removal first asks for confirmation.
 */
class GarageFragment : MBBaseMenuFragment<GarageViewModel>() {

    override fun getToolbarTitleRes(): Int = R.string.garage_title

    override fun getLayoutRes(): Int = R.layout.fragment_garage

    override fun getModelId(): Int = BR.model

    /**
     * The inline factory builds the vehicle interactor that the view model uses. GarageViewModel
     * disposes that interactor in onCleared.
     */
    override fun createViewModel(): GarageViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = GarageViewModel(
            VehicleInteractorImpl(MBCarKit, IngressKitTokenProvider(), MBAppFamily.foregroundObservable(), MBCarKit.vehicleService())
        ) as T
    }).get(GarageViewModel::class.java)

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // The VIN is resolved through MBCarKit.loadVehicleByVin. A null VIN, meaning no selection
        // is left after a removal, is passed on as null. If the host is not an
        // MBAppFamilyActivity, the pick is dropped.
        viewModel.vehicleSelectedEvent.observe(this, LiveEventObserver { (activity as? MBAppFamilyActivity)?.selectVehicle(it?.let(MBCarKit::loadVehicleByVin)) })
        // The event carries a function from Context to Intent, so the fragment supplies its own
        // context when starting the activity.
        viewModel.navigationEvent.observe(this, LiveEventObserver { startActivity(it(requireContext())) })
        // Only the positive button calls deleteVehicle, while cancel just closes the dialog.
        viewModel.deleteVehicleEvent.observe(this, LiveEventObserver { vehicle ->
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.garage_delete_vehicle_question, vehicle.model))
                .setPositiveButton(R.string.garage_delete_vehicle) { _, _ -> viewModel.deleteVehicle(vehicle) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        })
    }
}
