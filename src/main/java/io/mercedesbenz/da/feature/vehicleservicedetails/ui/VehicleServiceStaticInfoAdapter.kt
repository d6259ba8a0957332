/*
 * Lists static info items in a RecyclerView and uses each item's VehicleServiceType ordinal as its
 * view type, so onCreateViewHolder can choose a layout and holder per type. NEXT_INSPECTION and
 * MOBILO_STATUS share one holder and layout. Warranty items get a holder that onBindViewHolder
 * never fills, so they show only their inflated layout.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.common.adapter.CommonListAdapter
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.common.view.showTextIfResourceIsValid
import io.mercedesbenz.da.domain.home.VehicleServiceType
import io.mercedesbenz.da.feature.vehicleservicedetails.R
import io.mercedesbenz.da.feature.vehicleservicedetails.content.VehicleServiceStaticInfoItem

class VehicleServiceStaticInfoAdapter : CommonListAdapter<VehicleServiceStaticInfoItem, RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        // An item whose type has no branch in onCreateViewHolder, such as any enum value beyond
        // the four handled, makes creation throw IllegalArgumentException.
        return currentList[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VehicleServiceType.WARRANTY_STATUS.ordinal -> WarrantyViewHolder(parent.inflate(R.layout.item_static_info_warranty))
        VehicleServiceType.NEXT_SERVICE.ordinal -> NextServiceViewHolder(parent.inflate(R.layout.item_static_info_next_service))
        VehicleServiceType.NEXT_INSPECTION.ordinal,
        VehicleServiceType.MOBILO_STATUS.ordinal -> InspectionMobiloViewHolder(parent.inflate(R.layout.item_static_info_mobilo_inspection))
        else -> throw IllegalArgumentException("Cannot create ViewHolder for ViewType $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        // Holders without a branch here, such as WarrantyViewHolder, are bound with no data.
        when (holder) {
            is NextServiceViewHolder -> {
                // Here the title goes through showTextIfResourceIsValid, while the inspection and
                // mobilo branch sets its text directly.
                holder.title.showTextIfResourceIsValid(item.title)
                holder.subTitle.setText(item.subTitle)
            }
            is InspectionMobiloViewHolder -> {
                holder.icon.setImageResource(item.icon)
                holder.title.setText(item.title)
                holder.subTitle.setText(item.subTitle)
            }
        }
    }
}
