/*
 * Views of the fragment_vehicle_service_details layout, found by id in the fragment's view
 * (written by hand in place of the Kotlin Android Extensions plugin).
 */
package kotlinx.android.synthetic.main.fragment_vehicle_service_details

import androidx.fragment.app.Fragment
import io.mercedesbenz.da.feature.vehicleservicedetails.R
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDataView
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceStaticInfoView

val Fragment.vehicleServiceDataView: VehicleServiceDataView
    get() = requireView().findViewById(R.id.vehicleServiceDataView)

val Fragment.vehicleServiceStaticInfoView: VehicleServiceStaticInfoView
    get() = requireView().findViewById(R.id.vehicleServiceStaticInfoView)
