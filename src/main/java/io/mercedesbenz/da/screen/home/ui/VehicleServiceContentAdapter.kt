/*
 * Creates a row holder for each vehicle service from item_vehicle_service and binds it to the item
 * at its position, giving every holder the same click callback.
 */
package io.mercedesbenz.da.screen.home.ui

import android.view.ViewGroup
import io.mercedesbenz.da.common.adapter.CommonListAdapter
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.screen.home.R

class VehicleServiceContentAdapter(private val itemClickListener: (VehicleService) -> Unit) :
    CommonListAdapter<VehicleService, VehicleServiceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleServiceViewHolder =
        VehicleServiceViewHolder(parent.inflate(R.layout.item_vehicle_service), itemClickListener)

    override fun onBindViewHolder(vh: VehicleServiceViewHolder, position: Int) {
        // currentList is read at bind time, so position indexes the currently submitted list.
        val item = currentList[position]
        vh.bind(item)
    }
}
