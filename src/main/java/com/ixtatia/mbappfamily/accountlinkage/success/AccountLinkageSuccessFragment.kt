/*
 * Shows the confirmation screen after an account has been linked. newInstance stores the linkage
 * and account name in the fragment arguments, and createViewModel reads them back to build the
 * view model through a factory. onBindingCreated then reports the shown linkage and turns the view
 * model's finish event into notifyFinish. Arguments must be set by newInstance before the base
 * class asks for the view model, because nothing else supplies them.
 */
package com.ixtatia.mbappfamily.accountlinkage.success

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.BaseAccountLinkageFragment
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class AccountLinkageSuccessFragment : BaseAccountLinkageFragment<AccountLinkageSuccessViewModel>() {

    companion object {
        /**
         * Creates new instance of [AccountLinkageSuccessFragment].
         * @param linkage linked account information
         * @param name account name for which the linkage was done
         * @return new instance of [AccountLinkageSuccessFragment]
         */
        fun newInstance(linkage: AccountLinkage?, name: String): AccountLinkageSuccessFragment {
            val arguments = Bundle()
            val fragment = AccountLinkageSuccessFragment()
            arguments.putParcelable(ARG_ACCOUNT, linkage)
            arguments.putString(ARG_NAME, name)

            fragment.arguments = arguments
            return fragment
        }

        private const val ARG_ACCOUNT = "arg.account.linkage.account"
        private const val ARG_NAME = "arg.account.linkage.name"
    }

    override fun createViewModel(): AccountLinkageSuccessViewModel {
        // The linkage may legitimately be null, since newInstance accepts a nullable linkage and
        // stores it as is.
        val linkage: AccountLinkage? = arguments?.getParcelable(ARG_ACCOUNT)
        // A missing name argument falls back to an empty string, so the factory never receives
        // null.
        val name = arguments?.getString(ARG_NAME) ?: ""

        val factory = AccountLinkageSuccessViewModelFactory(linkage, name)
        // The provider is scoped to this fragment, so the factory runs only when no view model
        // exists yet for it; later calls reuse the existing instance.
        val viewModelProvider = ViewModelProvider(this, factory)

        return viewModelProvider.get(AccountLinkageSuccessViewModel::class.java)
    }

    override fun getModelId(): Int {
        return BR.model
    }

    @LayoutRes
    override fun getLayoutRes() = R.layout.fragment_account_linkage_success

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)

        // This reports the linkage held by the view model, not the raw argument, so it matches
        // what the factory received.
        notifySuccessShown(viewModel.linkage)

        // LiveEventObserver is used for the finish event, which fires once per event.
        viewModel.finishEvent.observe(this, LiveEventObserver { notifyFinish() })
    }
}
