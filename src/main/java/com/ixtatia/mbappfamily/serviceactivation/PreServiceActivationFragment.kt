/*
 * Shows the pre-activation screen for the vehicle stored by newInstance. Choosing services one by
 * one asks the host for the overview, "later" cancels the activation, and the legal link asks the
 * host for the legal texts; errors show as a toast.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.getApplication
import com.ixtatia.mbappfamily.utils.extensions.simpleToastObserver
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Gets its vehicle and optional stage config only through the arguments that newInstance writes;
 * if the fragment is created any other way, createViewModel throws.
 */
class PreServiceActivationFragment : BaseServiceActivationFragment<PreServiceActivationViewModel>() {

    override fun createViewModel(): PreServiceActivationViewModel {
        // A missing vehicle argument stops the screen with IllegalArgumentException; there is no
        // fallback vehicle.
        val vehicle = arguments?.getParcelable<VehicleInfo>(ARG_VEHICLE) ?: throw IllegalArgumentException("You need to provide a vehicle.")
        val stageConfig = arguments?.getParcelable<StageConfig>(ARG_STAGE_CONFIG)
        // The lambda runs only when ViewModelProvider holds no view model for this fragment yet,
        // so after a configuration change the earlier instance, with its loaded services, is
        // reused.
        val factory = GenericViewModelFactory { PreServiceActivationViewModel(getApplication(), vehicle, stageConfig) }
        return ViewModelProvider(this, factory).get(PreServiceActivationViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_pre_service_activation

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not add a second set. The overview request carries the vehicle and
        // the cancel request carries the FIN or VIN.
        viewModel.showOverviewEvent.observe(viewLifecycleOwner, LiveEventObserver { notifyShowOverview(it) })
        viewModel.cancelEvent.observe(viewLifecycleOwner, LiveEventObserver { notifyCancelServiceActivation(it) })
        viewModel.legalEvent.observe(viewLifecycleOwner, LiveEventObserver { notifyShowLegal() })
        viewModel.errorEvent.observe(viewLifecycleOwner, simpleToastObserver())
    }

    companion object {
        private const val ARG_VEHICLE = "arg.vehicle"
        private const val ARG_STAGE_CONFIG = "arg.stage.config"

        fun newInstance(vehicle: VehicleInfo, stageConfig: StageConfig? = null): PreServiceActivationFragment {
            return PreServiceActivationFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_VEHICLE, vehicle)
                    // A null stage config is stored as null and read back as null by
                    // createViewModel.
                    putParcelable(ARG_STAGE_CONFIG, stageConfig)
                }
            }
        }
    }
}
