/*
 * Vehicle picker screen that reports the chosen VIN to its host Activity. The view model is built
 * from the vehicle list and the current VIN, kept in the arguments so that a re-created fragment
 * has them. After binding, its VIN-selected events go to the host's VehicleSelectionChangeCallback,
 * which is held from onAttach to onDetach. Its back-pressed events pop the back stack.
 */
package com.ixtatia.mbappfamily.send2car.vehicleselection

import android.content.Context
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.send2car.model.Vehicle
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class VehicleSelectionFragment : MBBaseViewModelFragment<VehicleSelectionViewModel>() {

    companion object {
        private const val ARG_VEHICLE_LIST = "arg.vehicleList"
        private const val ARG_SELECTED_VIN = "arg.selectedVin"

        fun newInstance(vehiclesList: ArrayList<Vehicle>, selectedVin: String?): VehicleSelectionFragment {
            return VehicleSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_VEHICLE_LIST, vehiclesList)
                    putString(ARG_SELECTED_VIN, selectedVin)
                }
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_select_vehicle
    override fun getModelId() = BR.model
    private var callback: VehicleSelectionChangeCallback? = null

    override fun createViewModel(): VehicleSelectionViewModel {
        // ViewModelProvider reuses an existing view model for this fragment, so these arguments
        // only count when it is first created.
        val vehiclesList = arguments?.getParcelableArrayList<Vehicle>(ARG_VEHICLE_LIST) ?: arrayListOf()
        return ViewModelProvider(this, VehicleSelectionViewModelFactory(vehiclesList, arguments?.getString(ARG_SELECTED_VIN)))
            .get(VehicleSelectionViewModel::class.java)
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        with(viewModel) {
            vinSelectedEvent.observe(this@VehicleSelectionFragment, onVinSelectedEvent())
            backPressedEvent.observe(this@VehicleSelectionFragment, onBackPressedEvent())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the callback gets a warning, and later selections are
        // silently dropped.
        callback = context as? VehicleSelectionChangeCallback
        if (callback == null) {
            MBLoggerKit.w("Host does not implement VehicleSelectionChangeCallback.")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the callback stops the fragment from holding the Activity after detach, and
        // events arriving after that go nowhere.
        callback = null
    }

    /**
     * Null VINs are ignored, so the callback only ever receives non-null values.
     */
    private fun onVinSelectedEvent() = LiveEventObserver<String?> { selectedVin ->
        selectedVin?.let { notifyVinSelectionChanged(it) }
    }

    private fun onBackPressedEvent() = LiveEventObserver<Unit> {
        // Does nothing when the fragment has no Activity.
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun notifyVinSelectionChanged(selectedVin: String) {
        callback?.onVinSelectedEvent(selectedVin)
    }
}
