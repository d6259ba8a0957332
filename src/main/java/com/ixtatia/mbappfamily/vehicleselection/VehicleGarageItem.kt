/*
 * One vehicle of the garage carousel: its plate, whether it is the selected vehicle and whether it
 * is the one in view. A tap hands the vehicle to onClick.
 */
package com.ixtatia.mbappfamily.vehicleselection

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R

class VehicleGarageItem(
    val vehicle: GarageVehicle,
    private val onClick: (GarageVehicle) -> Unit
) : BaseVehicleGarageItem() {

    /** Null shows the placeholder picture. */
    val carImage = ObservableField<Drawable>()
    val mmeVehicleBannerVisible = ObservableBoolean(false)
    val licensePlate = ObservableField(vehicle.licensePlate)
    val indicatorImageUrl = ObservableField<String>()
    val indicatorImageVisible = ObservableBoolean(false)
    val selected = ObservableBoolean(vehicle.selected)
    val userVisible = ObservableBoolean(false)

    fun onItemClicked() = onClick(vehicle)

    override fun getLayoutRes(): Int = R.layout.item_vehicle_garage

    override fun getModelId(): Int = BR.item
}
