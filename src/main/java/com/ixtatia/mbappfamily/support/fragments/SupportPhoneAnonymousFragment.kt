/*
 * Shows the support phone screen for a user who is not logged in and wires its buttons to actions.
 * The view model comes from its factory, and once the binding exists two click events are
 * observed: the call button runs the inherited callCac, and the legal button goes to the host
 * callback. The callback is picked up in onAttach and cleared in onDetach, so every use of it is
 * null-guarded.
 */
package com.ixtatia.mbappfamily.support.fragments

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.ixtatia.mbappfamily.BR
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModel
import com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneAnonymousViewModelFactory
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class SupportPhoneAnonymousFragment : SupportCommonPhoneFragment<SupportPhoneAnonymousViewModel>() {

    private var callback: AnonymousSupportCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null if the host context does not implement AnonymousSupportCallback, so the host
        // calls are then skipped.
        callback = context as? AnonymousSupportCallback
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the host is notified again each time the screen comes back to
        // the foreground.
        callback?.onUnknownUserDialogShown()
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun onCallCacStarted() { }

    override fun createViewModel(): SupportPhoneAnonymousViewModel = ViewModelProvider(
        this, SupportPhoneAnonymousViewModelFactory(requireActivity().application))
        .get(SupportPhoneAnonymousViewModel::class.java)

    override fun getLayoutRes() = R.layout.fragment_support_phone_anonymous

    override fun getModelId() = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        viewModel.clickEventCallButton.observe(
            this, clickEventCallButton())
        viewModel.clickEventLegalButton.observe(
            this, clickEventLegalButton())
    }

    private fun clickEventCallButton() = LiveEventObserver<Unit> {
        callCac()
    }

    private fun clickEventLegalButton() = LiveEventObserver<Unit> {
        callback?.onShowLegal()
    }

    companion object {
        fun newInstance() = SupportPhoneAnonymousFragment()
    }
}
