/*
 * Hosts one transactions list, charging or parking, chosen from an intent extra. Callers start it
 * through the companion helpers, which put the Type enum into the intent as a Serializable. When
 * the content binding is created, the activity reads that type, fails if it is missing, and places
 * the matching fragment in the container. The activity then relays the view model's date-selection
 * events down to that fragment. As TransactionsOverviewCallback, it passes the fragment's title
 * and date-range reports up to the toolbar and view model.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.chargingtransactions.transactions.charging.ChargingTransactionsFragment
import com.ixtatia.mbappfamily.chargingtransactions.transactions.parking.ParkingTransactionsFragment
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.replaceFragment
import java.util.Date

class TransactionsActivity : MBToolbarActivity<TransactionsViewModel>(), TransactionsOverviewCallback {

    enum class Type {
        CHARGING,
        PARKING,
        SHOP
    }

    companion object {
        private const val ARG_TYPE = "arg.transactions.type"

        fun showChargingTransactions(context: Context) {
            val intent = createIntent(context, Type.CHARGING)
            context.startActivity(intent)
        }

        fun showParkingTransactions(context: Context) {
            val intent = createIntent(context, Type.PARKING)
            context.startActivity(intent)
        }

        fun showShopTransactions(context: Context) {
            val intent = createIntent(context, Type.SHOP)
            context.startActivity(intent)
        }

        private fun createIntent(context: Context, type: Type): Intent {
            val intent = Intent(context, TransactionsActivity::class.java)
            // Kotlin enums are Serializable, so this resolves to the Serializable putExtra
            // overload read back with getSerializableExtra.
            intent.putExtra(ARG_TYPE, type)
            return intent
        }
    }

    private val toolbarTitle: String = ""
    override fun getToolbarTitle(): String {
        return toolbarTitle
    }

    private val containerId = R.id.content_container_transactions
    /**
     * The safe cast returns null when the container is empty or holds another fragment type.
     */
    private fun getCurrentContentFragment(): BaseTransactionsFragment<*, *>? {
        val fragment = supportFragmentManager.findFragmentById(containerId)
        return fragment as? BaseTransactionsFragment<*, *>
    }

    override fun getInitialStartButtonType(): ButtonType {
        return ButtonType.BACK
    }

    override fun createViewModel(): TransactionsViewModel {
        val factory = TransactionsViewModelFactory()
        // The provider scopes the view model to this activity, so it survives configuration
        // changes along with its events.
        return ViewModelProvider(this, factory).get(TransactionsViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_transactions
    }

    override fun getContentModelId(): Int {
        return BR.model
    }

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)

        val typeExtra = intent.getSerializableExtra(ARG_TYPE)
        // A missing extra, or one of another type, becomes an IllegalArgumentException rather than
        // a silently empty screen.
        val type = (typeExtra as? Type)
                ?: throw IllegalArgumentException("You must provide a type!")

        showContentFragment(type = type)

        // Observed only after the fragment is placed, so date events have a target to forward to.
        viewModel.dateSelectedEvent.observe(this, onDateSelectedEvent())
    }

    override fun onSetToolbarTitle(title: String) {
        adjustToolbarTitle(title = title)
    }

    override fun onSetMinimumDate(date: Date) {
        // Called by the hosted fragment through TransactionsOverviewCallback and handed on to the
        // view model.
        viewModel.updateMinimumDate(date = date)
    }

    override fun onSetMaximumDate(date: Date) {
        viewModel.updateMaximumDate(date = date)
    }

    private fun showContentFragment(type: Type) {
        val fragment = when (type) {
            Type.CHARGING -> ChargingTransactionsFragment.newInstance()
            Type.SHOP -> null
            Type.PARKING -> ParkingTransactionsFragment.newInstance()
        }

        if (fragment != null) {
            replaceFragment(containerId, fragment)
        }
    }

    private fun onDateSelectedEvent() = LiveEventObserver<TransactionsViewModel.DateSelectedEvent> { event ->
         getCurrentContentFragment()?.selectDate(year = event.year, month = event.month)
    }
}
