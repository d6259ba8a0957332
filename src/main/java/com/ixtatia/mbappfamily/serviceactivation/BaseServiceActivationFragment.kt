/*
 * Serves as a base fragment for service-activation screens. It forwards view-model events to the
 * hosting context when that context implements ServiceActivationCallback. It also launches the
 * identity-check and agreements activities and feeds their results back to the view model.
 * onAttach captures the callback and onBindingCreated sets the title and subscribes to the events.
 * onActivityResult routes returning results by request code.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.jumio.identitycheckhint.IdentityCheckHintActivity
import com.ixtatia.mbappfamily.tou.AgreementsActivity
import com.ixtatia.mbappfamily.utils.extensions.getStringForCPDLocale
import com.ixtatia.mbcarkit.business.model.services.ServiceStatusDesire
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

abstract class BaseServiceActivationFragment<T : BaseServiceActivationViewModel> : MBBaseViewModelFragment<T>() {

    private var callback: ServiceActivationCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast leaves callback null when the host does not implement the interface, and
        // every notify call then does nothing.
        callback = context as? ServiceActivationCallback
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment keeps no reference to its former host.
        callback = null
    }

    protected fun notifySetServicesTitle(title: String) {
        callback?.onSetServicesTitle(title)
    }

    protected fun notifyShowOverview(vehicleInfo: VehicleInfo) {
        callback?.onShowOverview(vehicleInfo)
    }

    protected fun notifyShowLegal() {
        callback?.onShowServicesLegal()
    }

    protected fun notifyCancelServiceActivation(finOrVin: String) {
        callback?.onCancelServiceActivation(finOrVin)
    }

    protected fun notifyFinishServiceActivation(finOrVin: String) {
        callback?.onFinishServiceActivation(finOrVin)
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        context?.run {
            notifySetServicesTitle(getStringForCPDLocale(R.string.service_assignment_title))
        }
        // The view is the lifecycle owner, so these observers stop when the view is destroyed.
        viewModel.showJumioEvent.observe(viewLifecycleOwner, onShowJumio())
        viewModel.showAgreementsEvent.observe(viewLifecycleOwner, onShowAgreements())
        viewModel.finishEvent.observe(viewLifecycleOwner, onFinishEvent())
        viewModel.serviceActivationSentEvent.observe(viewLifecycleOwner, onServiceActivationSent())
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onServiceActivationSent() = LiveEventObserver<List<ServiceStatusDesire>> {
        notifyShowLegal()
    }

    private fun onShowJumio() = LiveEventObserver<Unit> {
        // Without a context the launch is skipped and no result will come back.
        context?.let {
            startActivityForResult(IdentityCheckHintActivity.getIdentityCheckIntent(it), JUMIO_REQUEST_CODE)
        }
    }

    private fun onShowAgreements() = LiveEventObserver<Unit> {
        context?.let {
            startActivityForResult(AgreementsActivity.getStartIntent(it, AgreementsActivity.Type.SOE), SOE_REQUEST_CODE)
        }
    }

    private fun onFinishEvent() = LiveEventObserver<String> {
        notifyFinishServiceActivation(it)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            SOE_REQUEST_CODE -> {
                // A missing intent or missing extra counts as not accepted.
                val accepted = data?.getBooleanExtra("arg.result.agreements.mandatory.accepted", false) ?: false
                viewModel.updateAgreementsResult(accepted)
            }
            // Any result other than RESULT_OK, including cancel, is reported as false.
            JUMIO_REQUEST_CODE -> viewModel.updateJumioResult(resultCode == Activity.RESULT_OK)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * These codes tell the two launched activities apart in onActivityResult.
         */
        private const val SOE_REQUEST_CODE = 1
        private const val JUMIO_REQUEST_CODE = 2
    }
}
