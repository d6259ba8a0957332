/*
 * Shows the transaction options menu and turns the view model's navigation events into calls on
 * the hosting activity. The host must implement TransactionEntryNavigator. It is captured in
 * onAttach and released in onDestroy. Each charging, parking or shop event opens the matching
 * transactions screen through it.
 */
package com.ixtatia.mbappfamily.chargingtransactions.entry

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.fragments.MBBaseMenuFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class TransactionOptionsFragment : MBBaseMenuFragment<TransactionOptionsViewModel>() {

    /**
     * Held only between onAttach and onDestroy; the safe calls in the observer drop events that
     * arrive outside that window.
     */
    private var navigator: TransactionEntryNavigator? = null

    override fun getToolbarTitleRes(): Int = R.string.transaction_options_title

    override fun getLayoutRes(): Int = R.layout.fragment_transaction_options

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): TransactionOptionsViewModel {
        val factory = TransactionOptionsViewModelFactory()
        return ViewModelProvider(this, factory).get(TransactionOptionsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the navigator interface fails fast here instead of silently ignoring
        // navigation.
        navigator = (context as? TransactionEntryNavigator)
            ?: throw IllegalArgumentException("Host must implement TransactionEntryNavigator!")
    }

    override fun onDestroy() {
        super.onDestroy()
        navigator = null
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // The observer is registered on every binding creation, with the fragment as lifecycle
        // owner.
        viewModel.navigationEvent.observe(this, onNavigationEvent())
    }

    private fun onNavigationEvent(): LiveEventObserver<TransactionScreen> = LiveEventObserver { screen ->
        when (screen) {
            is TransactionScreen.Options -> {}
            is TransactionScreen.Charging -> navigator?.onShowChargingTransactions()
            is TransactionScreen.Parking -> navigator?.onShowParkingTransactions()
            is TransactionScreen.Shop -> navigator?.onShowShopTransactions()
        }
    }

    companion object {

        fun newInstance(): TransactionOptionsFragment = TransactionOptionsFragment()
    }
}
