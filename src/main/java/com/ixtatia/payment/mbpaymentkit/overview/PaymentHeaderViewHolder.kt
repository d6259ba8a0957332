package com.ixtatia.payment.mbpaymentkit.overview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder class for a payment header view
 */
internal class PaymentHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
