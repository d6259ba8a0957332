/*
 * The providers of one type of accounts: a tap opens the provider's account. The type comes as a group, as a
 * type, or as the vehicle service that misses a linked account.
 */
package com.ixtatia.mbappfamily.accountlinkage.overview

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.BaseAccountLinkageFragment
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountConnectionState
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkageGroup
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Shows the providers of one account type for a vehicle. The type is read from the arguments when
 * the fragment is created, and the loading, item building and event sending are done by
 * ProviderOverviewViewModel.
 */
class ProviderOverviewFragment : BaseAccountLinkageFragment<ProviderOverviewViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_provider_overview

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): ProviderOverviewViewModel {
        // The type comes from ARG_TYPE when one of the first two newInstance variants was used.
        // Otherwise the vehicle's services are searched for the one whose id equals
        // ARG_SERVICE_ID, and its missing account type is used. The type stays null when no
        // service matches; getInt gives 0 when the id is absent.
        val arguments = requireArguments()
        val finOrVin = requireNotNull(arguments.getString(ARG_FIN))
        val type = arguments.getSerializable(ARG_TYPE) as? AccountType
            ?: MBCarKit.loadServicesForVin(finOrVin)?.firstOrNull { it.id == arguments.getInt(ARG_SERVICE_ID) }?.missingAccountType()
        // The state-text lambda below keeps only the application context, so the view model does
        // not hold on to this fragment.
        val app = requireContext().applicationContext
        // An inline factory is needed because the view model takes constructor arguments. Its
        // state text maps CONNECTED to the connected string and every other state to the
        // not-connected string.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ProviderOverviewViewModel(
                finOrVin, arguments.getString(ARG_REDIRECT_URI), type, DefaultErrorMessageProvider(AndroidStringProvider(resources))
            ) { app.getString(if (it == AccountConnectionState.CONNECTED) R.string.account_linkage_connected else R.string.account_linkage_not_connected) } as T
        }
        // The provider is scoped to this fragment, so the factory only runs when no view model
        // exists yet for it.
        return ViewModelProvider(this, factory).get(ProviderOverviewViewModel::class.java)
    }

    /**
     * The observers are set up before load() so the events that load sends reach them. A loaded
     * group goes to notifyAccountGroupShown, a picked account goes to notifyShowAccountDetails,
     * and errors are shown as text.
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        viewModel.groupLoadedEvent.observe(this, LiveEventObserver { notifyAccountGroupShown(it) })
        viewModel.accountSelectedEvent.observe(this, LiveEventObserver { notifyShowAccountDetails(it) })
        viewModel.errorEvent.observe(this, simpleTextObserver())
        viewModel.load()
    }

    companion object {
        private const val ARG_FIN = "arg.provider.overview.fin"
        private const val ARG_REDIRECT_URI = "arg.provider.overview.redirect.uri"
        private const val ARG_TYPE = "arg.provider.overview.type"
        private const val ARG_SERVICE_ID = "arg.provider.overview.service.id"

        /**
         * Keeps only the group's account type.
         */
        fun newInstance(finOrVin: String, redirectUri: String?, group: AccountLinkageGroup) =
            newInstance(finOrVin, redirectUri, group.accountType)

        fun newInstance(finOrVin: String, redirectUri: String?, type: AccountType) =
            create(finOrVin, redirectUri) { putSerializable(ARG_TYPE, type) }

        /**
         * Stores only the service id; the type is resolved from the vehicle's services in
         * createViewModel.
         */
        fun newInstance(finOrVin: String, redirectUri: String?, serviceId: Int) =
            create(finOrVin, redirectUri) { putInt(ARG_SERVICE_ID, serviceId) }

        /**
         * Every variant stores the vehicle and the redirect URI, which may be null. The extra
         * block then adds exactly one source for the type.
         */
        private fun create(finOrVin: String, redirectUri: String?, extra: Bundle.() -> Unit) = ProviderOverviewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_FIN, finOrVin)
                putString(ARG_REDIRECT_URI, redirectUri)
                extra()
            }
        }
    }
}
