/*
 * Declares the screen that lists charging transactions. It gives the base transactions fragment
 * its layout resource and binding variable id, and builds its view model through a factory that
 * holds the fragment's context. Once the binding exists, it sets the toolbar title and attaches a
 * fresh adapter to the layout's recycler view.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.charging

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.model.transactions.charging.ChargingTransaction
import com.ixtatia.mbappfamily.chargingtransactions.transactions.BaseTransactionsFragment
import com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsAdapter
import com.ixtatia.mbappfamily.databinding.FragmentChargingTransactionsBinding

class ChargingTransactionsFragment :
    BaseTransactionsFragment<ChargingTransaction, ChargingTransactionsViewModel>() {

    override fun getLayoutRes(): Int =
        R.layout.fragment_charging_transactions

    override fun getModelId(): Int =
        BR.model

    override fun createViewModel(): ChargingTransactionsViewModel {
        // requireContext throws if the fragment is not attached, so the base class must call this
        // only after attachment.
        return ViewModelProvider(this, ChargingTransactionsViewModelFactory(requireContext())).get(ChargingTransactionsViewModel::class.java)
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        notifyToolbarTitle(getString(R.string.transaction_charging_title))
        // The cast only holds while layoutRes inflates fragment_charging_transactions. Changing
        // the layout without changing this cast throws ClassCastException at bind time.
        setupRecyclerView((binding as FragmentChargingTransactionsBinding).recycler)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = TransactionsAdapter()
    }

    companion object {
        fun newInstance(): ChargingTransactionsFragment {
            return ChargingTransactionsFragment()
        }
    }
}
