/*
 * Hosts the service information screen for one vehicle. newInstance packs the vehicle and a
 * just-assigned flag into the arguments, createViewModel reads them back to build the view model
 * through ServiceInformationViewModelFactory, and onBindingCreated routes the view model's legal
 * event to notifyShowLegal.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.getApplication
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class ServiceInformationFragment : BaseServiceActivationFragment<ServiceInformationViewModel>() {

    override fun createViewModel(): ServiceInformationViewModel {
        // A missing vehicle argument fails fast with IllegalArgumentException, because the view
        // model cannot be built without it.
        val vehicle =
            arguments?.getParcelable<VehicleInfo>(ARG_VEHICLE)
                ?: throw IllegalArgumentException("You need to provide a vehicle!")
        // Missing arguments and a missing key both fall back to false.
        val initial = arguments?.getBoolean(ARG_AFTER_ASSIGNMENT, false) ?: false
        val factory = ServiceInformationViewModelFactory(getApplication(), vehicle, initial)
        // The view model is scoped to this fragment, so a later call returns the existing instance
        // and the factory is not used again.
        return ViewModelProvider(this, factory).get(ServiceInformationViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_service_information

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        viewModel.legalEvent.observe(viewLifecycleOwner, onLegalEvent())
    }

    private fun onLegalEvent(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            notifyShowLegal()
        }
    }

    companion object {
        private const val ARG_VEHICLE = "arg.vehicle"
        private const val ARG_AFTER_ASSIGNMENT = "arg.information.initial"

        fun newInstance(vehicle: VehicleInfo, justAssigned: Boolean = false): ServiceInformationFragment {
            return ServiceInformationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_VEHICLE, vehicle)
                    // Read back as the view model's initial flag, which sets the first values of
                    // pairingInfoVisible and buttonContainerVisible.
                    putBoolean(ARG_AFTER_ASSIGNMENT, justAssigned)
                }
            }
        }
    }

}
