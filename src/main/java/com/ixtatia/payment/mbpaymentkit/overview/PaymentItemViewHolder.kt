package com.ixtatia.payment.mbpaymentkit.overview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder class for a payment item view
 */
internal class PaymentItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
