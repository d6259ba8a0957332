/*
 * Shows mobility options as cards, activates the selected card and, if that option requires an
 * address, expands the card with address choices. submitData builds the rows into items, and both
 * binding and clicks read the list the adapter shows by position. Clicks only reach the
 * constructor's listeners; the adapter never changes the selection itself, so the caller must call
 * submitData again with a new selected id.
 */
package io.mercedesbenz.da.screen.mobility.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.mercedesbenz.da.common.adapter.CommonListAdapter
import io.mercedesbenz.da.common.util.kotlin.DelegatedJavaProperty
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.domain.mobility.MobilityAddresses
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.domain.mobility.MobilityOptionId
import io.mercedesbenz.da.screen.mobility.R

import kotlinx.android.extensions.LayoutContainer

class MobilityOptionsAdapter(
    private val addressFormatter: AddressFormatter,
    private val optionClickListener: (item: MobilityOption) -> Unit,
    private val selectAddressClickListener: (address: Address) -> Unit,
    private val addEditAddressClickListener: (address: Address?) -> Unit
) :
    CommonListAdapter<MobilityOptionItem, MobilityOptionsAdapter.MobilityOptionViewHolder>() {

    /**
     * Rows from the last submitData call, handed to submitList. The list stays empty until
     * submitData first runs.
     */
    private var items: List<MobilityOptionItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MobilityOptionViewHolder {
        return parent
            .inflate(R.layout.item_mobility_option)
            .run(::MobilityOptionViewHolder)
            .also { holder ->
                holder.itemView.setOnClickListener {
                    // The listener is set once per holder and looks up the row when clicked, so a
                    // recycled holder reports the option it shows now.
                    val position = holder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        optionClickListener(getItem(position).mobilityOption)
                    }
                }
            }
    }

    override fun onBindViewHolder(vh: MobilityOptionViewHolder, position: Int) {
        val item = getItem(position)
        vh.isActivated = item.isSelected
        vh.mobilityCard.findViewById<TextView>(R.id.txtMobilityOptionName).text = item.mobilityOption.name
        if (item.isSelected && item.mobilityOption.isAddressRequired) {
            vh.mobilityCard.showAddresses(
                addresses = MobilityAddresses(
                    item.mobilityOption.userAddress,
                    item.mobilityOption.additionalAddress
                ),
                selectedAddress = item.mobilityOption.selectedAddress,
                addressFormatter = addressFormatter,
                selectAddressClickListener = selectAddressClickListener,
                addEditAddressClickListener = addEditAddressClickListener
            )
        } else {
            // Unselected cards and selected options that need no address both hide the address
            // part, so a recycled card never keeps addresses from its previous row.
            vh.mobilityCard.hideAddressPart()
        }
    }

    /**
     * items is replaced before submitList; clicks and binds read the shown list, which takes the new
     * rows once the diff is done.
     */
    fun submitData(mobilityOptions: List<MobilityOption>, selectedOptionId: MobilityOptionId?) {
        items = mobilityOptions.map {
            it.toMobilityOptionItem(
                selectedOptionId
            )
        }
        submitList(items)
    }

    class MobilityOptionViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        var isActivated by DelegatedJavaProperty(itemView::isActivated, itemView::setActivated)

        /**
         * The root of item_mobility_option must be a MobilityCardView, or this cast fails when the
         * holder is created.
         */
        val mobilityCard = itemView as MobilityCardView
    }
}
