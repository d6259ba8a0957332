/*
 * Shows the vehicle's service overview and reacts to the view model's one-off events.
 * createViewModel builds ServiceOverviewViewModel through a GenericViewModelFactory from the
 * vehicle stored by newInstance, and onBindingCreated attaches one observer per event. Text events
 * go to simpleTextObserver and errors go to a toast. A selected service opens
 * ServiceDetailActivity, and a purchase request tries to open the store app, showing a dialog when
 * nothing could be opened.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetailActivity
import com.ixtatia.mbappfamily.serviceactivation.detail.ServiceDetails
import com.ixtatia.mbappfamily.utils.extensions.anyTargetOpened
import com.ixtatia.mbappfamily.utils.extensions.getApplication
import com.ixtatia.mbappfamily.utils.extensions.openStoreApp
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbappfamily.utils.extensions.simpleToastObserver
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit
import com.ixtatia.mbdeeplinkkit.common.FallbackTarget
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class ServiceOverviewFragment : BaseServiceActivationFragment<ServiceOverviewViewModel>() {

    override fun createViewModel(): ServiceOverviewViewModel {
        // The vehicle comes from the arguments set in newInstance, and without it creation fails
        // with IllegalArgumentException.
        val vehicle = arguments?.getParcelable<VehicleInfo>(ARG_VEHICLE) ?: throw IllegalArgumentException("You need to provide a vehicle.")
        // The lambda builds the view model directly, and ViewModelProvider calls it only when no
        // instance is yet held for this fragment.
        val factory = GenericViewModelFactory {
            ServiceOverviewViewModel(
                getApplication(),
                vehicle,
                false
            )
        }
        return ViewModelProvider(this, factory).get(ServiceOverviewViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_service_overview

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // Each observer uses the view as its lifecycle owner, so events arrive only while the
        // view is active and stop once it is destroyed.
        viewModel.serviceNotChangeableEvent.observe(viewLifecycleOwner, onServiceNotChangeable())
        viewModel.serviceDesireError.observe(viewLifecycleOwner, onServiceDesireError())
        viewModel.purchaseServiceEvent.observe(viewLifecycleOwner, onPurchaseServiceEvent())
        viewModel.servicesNotAvailableError.observe(viewLifecycleOwner, onServicesNotAvailableError())
        viewModel.serviceSelectedEvent.observe(viewLifecycleOwner, onServiceSelected())
        viewModel.errorEvent.observe(viewLifecycleOwner, onErrorEvent())
    }

    /**
     * The not-changeable, desire-error and not-available events all get the same text observer.
     */
    private fun onServiceNotChangeable(): LiveEventObserver<String> {
        return simpleTextObserver()
    }

    private fun onServiceDesireError(): LiveEventObserver<String> {
        return simpleTextObserver()
    }

    private fun onServicesNotAvailableError(): LiveEventObserver<String> {
        return simpleTextObserver()
    }

    private fun onServiceSelected(): LiveEventObserver<ServiceDetails> {
        return LiveEventObserver {
            // When the fragment has no context, the selected service is dropped and no screen is
            // opened.
            context?.let { safeContext ->
                startActivity(ServiceDetailActivity.getStartIntent(safeContext, it))
            }
        }
    }

    private fun onPurchaseServiceEvent(): LiveEventObserver<String> {
        return LiveEventObserver {
            MBLoggerKit.d("Purchase service $it.")
            context?.let { safeContext ->
                val opened = MBDeepLinkKit.openStoreApp(safeContext, FallbackTarget.STORE)
                // The result of openStoreApp, called with the STORE fallback, is checked with
                // anyTargetOpened, and the user gets an okay dialog only when it reports false.
                if (!opened.anyTargetOpened()) {
                    // The error string is filled through String.format, so its placeholder takes
                    // the store name.
                    showOkayDialog(
                        String.format(
                            getString(R.string.app_family_open_app_store_error),
                            getString(R.string.app_family_play_store)
                        )
                    )
                }
            }
        }
    }

    private fun onErrorEvent(): LiveEventObserver<String> {
        return simpleToastObserver()
    }

    companion object {
        /**
         * Holds the same key text as the information fragment's key, but it is private, so each
         * fragment reads only the arguments it wrote itself.
         */
        private const val ARG_VEHICLE = "arg.vehicle"

        /**
         * Factory method to create a new instance of this fragment using the provided parameters.
         *
         * @param vehicle The vehicle were services should be displayed.
         * @return A new instance of fragment {@link ServiceOverviewFragment}.
         */
        fun newInstance(vehicle: VehicleInfo): ServiceOverviewFragment {
            return ServiceOverviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_VEHICLE, vehicle)
                }
            }
        }
    }

}
