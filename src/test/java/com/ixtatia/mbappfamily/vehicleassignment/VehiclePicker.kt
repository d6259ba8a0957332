package com.ixtatia.mbappfamily.vehicleassignment

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleselection.GarageFragment
import com.ixtatia.mbappfamily.vehicleselection.GarageVehicle
import com.ixtatia.mbappfamily.vehicleselection.GarageViewModel
import com.ixtatia.mbappfamily.vehicleselection.VehicleGarageItem
import com.ixtatia.mbcarkit.MBCarKit
import org.robolectric.Shadows.shadowOf

/** From the app's start to a screen of the garage (the menu header's vehicle), for the tests. */
object VehiclePicker {

    /** Signs in, opens the garage with the vehicle [vin] in view if given, then runs [action] on the vehicle in view. */
    fun open(vin: String? = null, action: GarageViewModel.(GarageVehicle) -> Unit): Activity {
        AppStart.signIn()
        val main = AppStart.follow()
        AppStart.settle { MBCarKit.selectedFinOrVin() }
        val model = garage(main, vin).viewModel
        model.action(model.currentGarageVehicle.value!!)
        return AppStart.open(AppStart.settle { shadowOf(main).nextStartedActivity }!!)
    }

    /** Opens the garage from [main]'s drawer vehicle, with the vehicle [vin] in view if given. */
    fun garage(main: Activity, vin: String? = null): GarageFragment {
        main.findViewById<View>(R.id.app_family_vehicle).performClick()
        val garage = AppStart.settle { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("garage") as? GarageFragment }!!
        if (vin != null) garage.viewModel.onSnapPositionChanged(garage.viewModel.vehicles.value.filterIsInstance<VehicleGarageItem>().indexOfFirst { it.vehicle.finOrVin == vin })
        return garage
    }
}
