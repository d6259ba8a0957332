/*
 * Views of the view_vehicle_service_data layout, found by id below a given view (written by hand
 * in place of the Kotlin Android Extensions plugin).
 */
package kotlinx.android.synthetic.main.view_vehicle_service_data.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.mercedesbenz.da.feature.vehicleservicedetails.R

/**
 * These search below the receiver view itself, so they work on any inflated
 * view_vehicle_service_data tree without requireView. They return a non-null type, so an absent id
 * fails at the read.
 */
val View.vehicleServiceName: TextView get() = findViewById(R.id.vehicleServiceName)

val View.vehicleServiceIcon: ImageView get() = findViewById(R.id.vehicleServiceIcon)

val View.vehicleServiceStatus: TextView get() = findViewById(R.id.vehicleServiceStatus)

/**
 * vehicleServiceWithDate and vehicleServiceWithMileage are typed as plain View, so callers can
 * only change generic properties such as visibility without a cast.
 */
val View.vehicleServiceWithDate: View get() = findViewById(R.id.vehicleServiceWithDate)

val View.vehicleServiceWithMileage: View get() = findViewById(R.id.vehicleServiceWithMileage)

val View.vehicleServiceDaysLeftTitle: TextView get() = findViewById(R.id.vehicleServiceDaysLeftTitle)

val View.vehicleServiceDaysLeft: TextView get() = findViewById(R.id.vehicleServiceDaysLeft)

val View.vehicleServiceDateTitle: TextView get() = findViewById(R.id.vehicleServiceDateTitle)

val View.vehicleServiceDate: TextView get() = findViewById(R.id.vehicleServiceDate)

val View.vehicleServiceMileageTitle: TextView get() = findViewById(R.id.vehicleServiceMileageTitle)

val View.vehicleServiceMileage: TextView get() = findViewById(R.id.vehicleServiceMileage)
