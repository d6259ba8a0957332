/*
 * The current garage vehicle's model and plate, with links to its users and to its automatic
 * synchronization (each shows only while its flag is set) and to its services; each link hands the
 * vehicle to the listener.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle

class GarageVehicleInformationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var vehicleInformationListener: VehicleInformationListener? = null

    /**
     * The initial null goes straight into the backing field without running this setter, so the
     * lookups below only happen once init has inflated the layout. A later null blanks model and
     * plate and makes every link tap do nothing.
     */
    var garageVehicle: GarageVehicle? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.tv_garage_vehicle_model).text = value?.model
            findViewById<TextView>(R.id.tv_garage_vehicle_license_plate).text = value?.licensePlate
        }

    /**
     * Kept as fields because their visibility is toggled later; the services link is never hidden,
     * so it is only looked up to attach its handler.
     */
    private val users: View
    private val automaticSync: View

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_garage_vehicle_information, this)
        users = findViewById(R.id.tv_garage_vehicle_users)
        automaticSync = findViewById(R.id.tv_garage_vehicle_automatic_sync)
        // Each handler reads garageVehicle at tap time, not when attached, so a later change of
        // vehicle needs no rebinding.
        users.setOnClickListener { garageVehicle?.let { vehicleInformationListener?.onShowUserManagement(it) } }
        automaticSync.setOnClickListener { garageVehicle?.let { vehicleInformationListener?.onShowAutomaticSync(it) } }
        findViewById<View>(R.id.tv_garage_vehicle_services).setOnClickListener { garageVehicle?.let { vehicleInformationListener?.onShowServices(it) } }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden link takes no space in the vertical list.
     */
    fun setUserManagementVisible(visible: Boolean) {
        users.visibility = if (visible) VISIBLE else GONE
    }

    fun setAutomaticSyncVisible(visible: Boolean) {
        automaticSync.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Each callback receives the vehicle shown at the moment of the tap, never null.
     */
    interface VehicleInformationListener {
        fun onShowUserManagement(vehicle: GarageVehicle)

        fun onShowAutomaticSync(vehicle: GarageVehicle)

        fun onShowServices(vehicle: GarageVehicle)
    }
}
