/*
 * Feeds a RecyclerView with one header row followed by one row per credit card. The item list
 * starts out holding a single header; updateItems swaps only the card rows, getItemViewType maps
 * each entry's class to a layout id, onCreateViewHolder inflates by that id, and onBindViewHolder
 * fills the card rows and sends taps to the onItemClicked callback.
 */
package com.ixtatia.payment.mbpaymentkit.overview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView
import com.ixtatia.payment.mbpaymentkit.R
import com.ixtatia.payment.mbpaymentkit.network.model.CreditCard
import com.ixtatia.payment.mbpaymentkit.utils.formatter.InputFormatter
import com.squareup.picasso.Picasso

/**
 * The default list holds one header, so unless a caller passes its own list the header stays at
 * position 0 and the card rows follow it.
 */
internal class MBPaymentOverviewAdapter(
    private var itemList: MutableList<MBPaymentOverviewItem> = mutableListOf(MBPaymentOverviewHeader()),
    private val onItemClicked: (CreditCard) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.row_payment_overview_header -> {
                val view = inflater.inflate(R.layout.row_payment_overview_header, parent, false)
                PaymentHeaderViewHolder(view)
            }
            R.layout.row_payment_overview_item -> {
                val view = inflater.inflate(R.layout.row_payment_overview_item, parent, false)
                PaymentItemViewHolder(view)
            }
            else -> throw IllegalArgumentException("This ViewHolder is not supported yet!")
        }
    }

    /**
     * Layout resource ids also serve as view type ids, so onCreateViewHolder can inflate straight
     * from the value returned here; an entry of any other subclass throws.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is MBPaymentOverviewHeader -> R.layout.row_payment_overview_header
            is MBPaymentOverviewListItem -> R.layout.row_payment_overview_item
            else -> throw IllegalArgumentException("This ItemViewType is not supported yet!")
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaymentHeaderViewHolder -> {}
            is PaymentItemViewHolder -> {
                // The cast holds because a PaymentItemViewHolder is only created for the item
                // layout, and getItemViewType returns that layout only for
                // MBPaymentOverviewListItem entries.
                val item = itemList[position] as MBPaymentOverviewListItem

                holder.itemView.findViewById<ImageView>(R.id.ivIsDefault).visibility =
                    if (item.creditCard.isDefault)
                        View.VISIBLE
                    else
                        View.GONE
                holder.itemView.findViewById<MBBody1TextView>(R.id.tvCreditCardNumber).text =
                    InputFormatter.editTextCreditCardNumberFormatter(item.creditCard.maskedNumber)
                // The icon is loaded only when the card has a non-empty image URL.
                if (!item.creditCard.imageUrl.isNullOrEmpty()) {
                    Picasso.get().load(item.creditCard.imageUrl)
                        .into(holder.itemView.findViewById<ImageView>(R.id.ivCardIcon))
                } else {
                    val ivCardIcon = holder.itemView.findViewById<ImageView>(R.id.ivCardIcon)
                    Picasso.get().cancelRequest(ivCardIcon)
                    ivCardIcon.setImageResource(R.color.payment_placeholder)
                }
                // The listener is set again on every bind, so a recycled row reports the card it
                // now shows.
                holder.itemView.setOnClickListener {
                    onItemClicked.invoke(item.creditCard)
                }
            }
        }
    }

    fun updateItems(newItemList: List<CreditCard>) {
        // Only card rows are removed, so the header stays; for example, [header, A, B] updated
        // with [C] becomes [header, C]. The whole list is then redrawn.
        itemList.removeAll(itemList.filterIsInstance<MBPaymentOverviewListItem>())
        itemList.addAll(newItemList.map { MBPaymentOverviewListItem(it) })
        notifyDataSetChanged()
    }
}
