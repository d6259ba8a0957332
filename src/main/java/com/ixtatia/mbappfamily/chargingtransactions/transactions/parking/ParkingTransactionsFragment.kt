/*
 * The screen listing a month of parking stays, in the transactions screen.
 */
package com.ixtatia.mbappfamily.chargingtransactions.transactions.parking

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.model.transactions.parking.ParkingTransaction
import com.ixtatia.mbappfamily.chargingtransactions.transactions.BaseTransactionsFragment
import com.ixtatia.mbappfamily.chargingtransactions.transactions.TransactionsAdapter
import com.ixtatia.mbappfamily.databinding.FragmentParkingTransactionsBinding

class ParkingTransactionsFragment : BaseTransactionsFragment<ParkingTransaction, ParkingTransactionsViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_parking_transactions

    override fun getModelId(): Int = BR.model

    /**
     * The model is scoped to this fragment, so the factory runs only when the fragment has no
     * model yet, and the model outlives configuration changes.
     */
    override fun createViewModel(): ParkingTransactionsViewModel =
        ViewModelProvider(this, ParkingTransactionsViewModelFactory(requireContext())).get(ParkingTransactionsViewModel::class.java)

    /**
     * After the base setup, this reports the parking title and sets a TransactionsAdapter on the
     * recycler; the transactionDays binding only fills an adapter of that type, so without it no
     * days would show.
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        notifyToolbarTitle(getString(R.string.transaction_parking_title))
        (binding as FragmentParkingTransactionsBinding).recycler.adapter = TransactionsAdapter()
    }

    companion object {
        /**
         * Takes no arguments, since the parking list needs none.
         */
        fun newInstance(): ParkingTransactionsFragment = ParkingTransactionsFragment()
    }
}
