/*
 * Binds one payment to a list row by filling its subtitle text and sending the row's invoice
 * button tap, together with that payment, to the callback given at construction.
 */
package io.mercedesbenz.da.screen.home.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import io.mercedesbenz.da.domain.home.Payment
import io.mercedesbenz.da.screen.home.R
import kotlinx.android.extensions.LayoutContainer

class PaymentViewHolder(
    override val containerView: View,
    private val viewInvoiceButtonClickListener: (View, Payment) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(payment: Payment) {
        // The template depends on whether dealershipName is null, so a payment with no dealership
        // uses the format that takes only the invoice number.
        containerView.findViewById<TextView>(R.id.paymentInfo).text = if (payment.dealershipName == null) {
            itemView.resources.getString(
                R.string.payment__active_invoice__subtitle__no_dealership,
                payment.invoice?.invoiceNumber
            )
        } else {
            itemView.resources.getString(
                R.string.payment__active_invoice__subtitle,
                payment.invoice?.invoiceNumber,
                payment.dealershipName
            )
        }

        // The listener is replaced on every bind, so a recycled row reports the payment it now
        // shows.
        containerView.findViewById<MaterialButton>(R.id.viewInvoice).setOnClickListener {
            viewInvoiceButtonClickListener.invoke(it, payment)
        }
    }
}
