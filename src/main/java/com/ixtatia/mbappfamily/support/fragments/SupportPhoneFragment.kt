/*
 * The support call of a signed-in user: a tap calls the customer assistance centre, and the
 * call's data are sent to it.
 */
package com.ixtatia.mbappfamily.support.fragments

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.support.viewmodels.SupportPhoneViewModel
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class SupportPhoneFragment : SupportCommonPhoneFragment<SupportPhoneViewModel>() {

    /**
     * The factory hands the Application to the view model; the view model belongs to this
     * fragment, so it outlives configuration changes.
     */
    override fun createViewModel(): SupportPhoneViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))
            .get(SupportPhoneViewModel::class.java)

    override fun getLayoutRes() = R.layout.fragment_support_phone

    override fun getModelId() = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // A tap on the call button reaches callCac of the base fragment through this event.
        viewModel.clickEventCallButton.observe(viewLifecycleOwner, LiveEventObserver { callCac() })
    }

    /**
     * Sends the call's data when the call starts; if the user is not loaded yet, sendCallData
     * returns without sending.
     */
    override fun onCallCacStarted() = viewModel.sendCallData()

    companion object {
        fun newInstance() = SupportPhoneFragment()
    }
}
