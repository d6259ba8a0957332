package com.ixtatia.mbappfamily.vehicleassignment

import android.app.Activity
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbcarkit.MBCarKit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the app's start to a screen of the vehicle picker (the menu header's vehicle), for the tests. */
object VehiclePicker {

    /** Signs in, opens the main screen, picks the vehicle [vin] if given, then taps [action] in the picker. */
    fun open(action: Int, vin: String? = null): Activity {
        AppStart.signIn()
        val main = AppStart.follow()
        AppStart.settle { MBCarKit.selectedFinOrVin() }
        if (vin != null) pick(main) { MBCarKit.loadVehicles().indexOfFirst { it.finOrVin == vin } }
        pick(main) { list -> (0 until list.adapter.count).first { list.adapter.getItem(it) == main.getString(action) } }
        return AppStart.open(AppStart.settle { shadowOf(main).nextStartedActivity }!!)
    }

    private fun pick(main: Activity, which: (ListView) -> Int) {
        main.findViewById<View>(R.id.app_family_vehicle).performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val item = which(list)
        list.performItemClick(null, item, item.toLong())
    }
}
