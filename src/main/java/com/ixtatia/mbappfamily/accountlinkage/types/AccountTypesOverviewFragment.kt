/*
 * Lists the account linkage groups available for one vehicle. newInstance stores a FIN or VIN and
 * an optional redirect URI in the arguments, and createViewModel passes them with a context to the
 * view model factory. onBindingCreated adds a divider to the list and subscribes to two view model
 * events. A selected group is forwarded to notifyShowAccountGroup, and errors are shown through
 * the shared simple text observer.
 */
package com.ixtatia.mbappfamily.accountlinkage.types

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.BaseAccountLinkageFragment
import com.ixtatia.mbappfamily.accountlinkage.utils.createForAccountLinkage
import com.ixtatia.mbappfamily.databinding.FragmentAccountTypesOverviewBinding
import com.ixtatia.mbappfamily.utils.LineDividerDecorator
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class AccountTypesOverviewFragment : BaseAccountLinkageFragment<AccountTypesOverviewViewModel>() {

    override fun getModelId() = BR.model

    @LayoutRes
    override fun getLayoutRes() = R.layout.fragment_account_types_overview

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)

        notifyTypeOverviewShown()

        // context?.run skips the divider when the fragment is not attached. Inside run, this
        // refers to the Context passed to the decorator factory.
        context?.run {
            (binding as FragmentAccountTypesOverviewBinding)
                .recyclerItems
                .addItemDecoration(LineDividerDecorator.createForAccountLinkage(this))
        }

        // Inside run, this is the view model, so the fragment must be named explicitly as
        // lifecycle owner and observer source.
        viewModel.run {
            accountGroupSelectedEvent.observe(this@AccountTypesOverviewFragment, LiveEventObserver<AccountLinkageGroup> {
                notifyShowAccountGroup(it)
            })

            errorEvent.observe(this@AccountTypesOverviewFragment, this@AccountTypesOverviewFragment.simpleTextObserver())
        }
    }

    override fun createViewModel(): AccountTypesOverviewViewModel {
        // requireNotNull throws IllegalArgumentException if the fragment was created without the
        // FIN or VIN argument. The redirect URI on the next line may be null.
        val finOrVin = requireNotNull(arguments?.getString(ARG_ACCOUNT_OVERVIEW_FIN))
        val redirectUri = arguments?.getString(ARG_ACCOUNT_OVERVIEW_REDIRECT_URI)

        // requireContext throws IllegalStateException if this runs while the fragment is detached.
        val factory = AccountTypesOverviewViewModelFactory(requireContext(), finOrVin, redirectUri)
        val viewModelProvider = ViewModelProvider(this, factory)

        return viewModelProvider.get(AccountTypesOverviewViewModel::class.java)
    }

    companion object {
        fun newInstance(finOrVin: String, redirectUri: String?): AccountTypesOverviewFragment {
            val arguments = Bundle()
            val fragment = AccountTypesOverviewFragment()
            arguments.putString(ARG_ACCOUNT_OVERVIEW_FIN, finOrVin)
            arguments.putString(ARG_ACCOUNT_OVERVIEW_REDIRECT_URI, redirectUri)
            fragment.arguments = arguments
            return fragment
        }

        private const val ARG_ACCOUNT_OVERVIEW_FIN = "arg.account.types.overview.fin"
        private const val ARG_ACCOUNT_OVERVIEW_REDIRECT_URI = "arg.account.types.overview.redirect.uri"
    }
}
