/*
 * A provider's account: connecting hands the provider's page to the flow, a removed link returns to the
 * providers.
 */
package com.ixtatia.mbappfamily.accountlinkage.detail

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.BaseAccountLinkageFragment
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class AccountDetailFragment : BaseAccountLinkageFragment<AccountDetailViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_account_detail

    /**
     * The view model is set as the binding variable BR.model, so the layout has to declare a
     * variable named model.
     */
    override fun getModelId(): Int = BR.model

    /**
     * The arguments come from newInstance. requireArguments throws if there is no bundle, and
     * requireNotNull throws if either key is missing. ViewModelProvider keeps the view model for
     * this fragment, so the factory runs only when none exists yet; later calls return the
     * existing one.
     */
    override fun createViewModel(): AccountDetailViewModel {
        val finOrVin = requireNotNull(requireArguments().getString(ARG_FIN))
        val linkage = requireNotNull(requireArguments().getParcelable<AccountLinkage>(ARG_LINKAGE))
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AccountDetailViewModel(finOrVin, linkage, DefaultErrorMessageProvider(AndroidStringProvider(resources))) as T
        }
        return ViewModelProvider(this, factory).get(AccountDetailViewModel::class.java)
    }

    /**
     * The observers use this fragment as lifecycle owner. The shown notification fires each time a
     * binding is created.
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        notifyAccountDetailsShown(viewModel.linkage)
        // The connect URL from the view model is forwarded together with the linkage to the
        // account linkage flow.
        viewModel.connectEvent.observe(this, LiveEventObserver { notifyConnectAccount(viewModel.linkage, it) })
        // Once the link is removed, the listener is told and the back stack pops, returning to the
        // providers.
        viewModel.removedEvent.observe(this, LiveEventObserver {
            notifyAccountRemoved(it)
            parentFragmentManager.popBackStack()
        })
        // Error messages already mapped by the view model are shown as plain text.
        viewModel.errorEvent.observe(this, simpleTextObserver())
    }

    companion object {
        /**
         * The argument keys are private, so newInstance is the only way to set them.
         */
        private const val ARG_FIN = "arg.account.detail.fin"
        private const val ARG_LINKAGE = "arg.account.detail.linkage"

        fun newInstance(finOrVin: String, linkage: AccountLinkage) = AccountDetailFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_FIN, finOrVin)
                // putParcelable stores the linkage in the bundle, and createViewModel reads it
                // back with getParcelable under the same key.
                putParcelable(ARG_LINKAGE, linkage)
            }
        }
    }
}
