package com.ixtatia.mbappfamily.vehicleassignment

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleselection.GarageFragment
import com.ixtatia.mbappfamily.vehicleselection.VehicleGarageItem
import com.ixtatia.mbcarkit.MBCarKit
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** From the app's start to a screen of the garage (the menu header's vehicle), by the garage's own taps, for the tests. */
object VehiclePicker {

    /** Signs in, opens the garage with the vehicle [vin] in view if given, taps its view [id] and opens the screen that starts. */
    fun open(vin: String? = null, id: Int): Activity {
        AppStart.signIn()
        val main = AppStart.follow()
        AppStart.settle { MBCarKit.selectedFinOrVin() }
        return tap(garage(main, vin), id)
    }

    /** Taps the view [id] of [garage] once it shows and opens the screen the tap starts. */
    fun tap(garage: GarageFragment, id: Int): Activity {
        AppStart.settle { garage.requireView().findViewById<View>(id).takeIf { it.isShown } }!!.performClick()
        return AppStart.open(AppStart.settle { shadowOf(garage.requireActivity()).nextStartedActivity }!!)
    }

    /** Opens the garage from [main]'s drawer vehicle and scrolls its carousel to the vehicle [vin] if given. */
    fun garage(main: Activity, vin: String? = null): GarageFragment {
        main.findViewById<View>(R.id.app_family_vehicle).performClick()
        val garage = AppStart.settle { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("garage") as? GarageFragment }!!
        if (vin != null) {
            val carousel = garage.requireView().findViewById<RecyclerView>(R.id.recycler_vehicles)
            carousel.smoothScrollToPosition(garage.viewModel.vehicles.value.indexOfFirst { (it as? VehicleGarageItem)?.vehicle?.finOrVin == vin })
            AppStart.settle {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                garage.viewModel.currentGarageVehicle.value?.takeIf { it.finOrVin == vin }
            }!!
        }
        return garage
    }
}
