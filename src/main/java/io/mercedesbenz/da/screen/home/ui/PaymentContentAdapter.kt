/*
 * Lists payments by inflating item_payment rows and leaving all per-row drawing to
 * PaymentViewHolder.bind.
 */
package io.mercedesbenz.da.screen.home.ui

import android.view.View
import android.view.ViewGroup

import io.mercedesbenz.da.common.adapter.CommonListAdapter
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.screen.home.R

class PaymentContentAdapter(
    private val viewInvoiceButtonClickListener: (view: View, payment: Payment) -> Unit
) : CommonListAdapter<Payment, PaymentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val item = parent.inflate(R.layout.item_payment)
        // Every holder receives the same invoice-button callback when it is created. How that
        // callback is wired is left to PaymentViewHolder.
        return PaymentViewHolder(
            item,
            viewInvoiceButtonClickListener
        )
    }

    override fun onBindViewHolder(vh: PaymentViewHolder, position: Int) {
        val payment: Payment = currentList[position]
        vh.bind(payment)
    }
}
