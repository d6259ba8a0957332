/*
 * Views of the view_vehicle_service_static_info layout, found by id below a given view (written
 * by hand in place of the Kotlin Android Extensions plugin).
 */
package kotlinx.android.synthetic.main.view_vehicle_service_static_info.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.feature.vehicleservicedetails.R

val View.vehicleServiceStaticInfoTitle: TextView get() = findViewById(R.id.vehicleServiceStaticInfoTitle)

val View.vehicleServiceStaticInfoDescription: TextView get() = findViewById(R.id.vehicleServiceStaticInfoDescription)

val View.vehicleServiceStaticInfoContentRecyclerView: RecyclerView
    get() = findViewById(R.id.vehicleServiceStaticInfoContentRecyclerView)
