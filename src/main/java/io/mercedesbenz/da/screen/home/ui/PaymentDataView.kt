/*
 * Shows a list of payments in a RecyclerView inside an LceDataView, inflating its layout at
 * construction and wiring the list once inflation finishes. Invoice button taps travel from each
 * row through the adapter to this view, which hands them to whatever listener the owner has set.
 */
package io.mercedesbenz.da.screen.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.common.view.inflateAndAttach
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.screen.home.R
import kotlinx.android.synthetic.main.view_payment_data.view.*

class PaymentDataView(context: Context, attrs: AttributeSet?) : LceDataView(context, attrs) {

    private val adapter = PaymentContentAdapter { view, payment ->
        onInvoiceDetailsButtonClicked(view, payment)
    }

    // Stays null until the owner assigns it; while it is null, invoice taps are dropped.
    var invoiceDetailsButtonClickListener: ((View, Payment) -> Unit)? = null

    init {
        inflateAndAttach(R.layout.view_payment_data)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        paymentContentRecyclerView.layoutManager = LinearLayoutManager(context)
        paymentContentRecyclerView.adapter = adapter
    }

    private fun onInvoiceDetailsButtonClicked(view: View, payment: Payment) {
        invoiceDetailsButtonClickListener?.invoke(view, payment)
    }

    fun setData(payment: Lce<List<Payment>>) {
        setData(payment) {
            adapter.submitList(it)
        }
    }
}
