/*
 * Recycler row model for one vehicle, shown with the item_vehicle layout and bound as viewModel; a
 * tap passes the item itself to the click listener given by whoever builds the list.
 */
package com.ixtatia.mbappfamily.send2car.vehicleselection

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem

class VehicleItem(val vin: String, val model: String, val licensePlate: String, var isSelected: Boolean, private val clickListener: (item: VehicleItem) -> Unit) :
    MBBaseRecyclerItem() {

    override fun getLayoutRes(): Int = R.layout.item_vehicle
    override fun getModelId(): Int = BR.viewModel
    val vehicleImage = ObservableField<VehicleImage>()
    /**
     * Seeded once from isSelected; after construction the two are separate, and each must be
     * updated on its own.
     */
    val isVehicleSelected = ObservableBoolean(isSelected)

    fun onClick() {
        clickListener(this)
    }
}
