/*
 * The garage's "remove vehicle" link under the current vehicle: a tap hands that vehicle to the
 * listener. Without a vehicle the link is hidden.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle

class GarageDeleteVehicleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var listener: GarageDeleteVehicleListener? = null

    var garageVehicle: GarageVehicle? = null
        set(value) {
            field = value
            visibility = if (value == null) GONE else VISIBLE
        }

    init {
        setText(R.string.garage_delete_vehicle)
        setOnClickListener { garageVehicle?.let { listener?.onDeleteVehicle(it) } }
    }

    interface GarageDeleteVehicleListener {
        fun onDeleteVehicle(vehicle: GarageVehicle)
    }
}
