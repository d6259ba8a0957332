/*
 * A card with fixed explanatory content for the type of a vehicle service. render looks up a
 * content object by type and hides the whole card when the type has none. Otherwise it sets the
 * title and description and submits the item list. The adapter is created once in init, so every
 * render reuses it and only submits a new list.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.card.MaterialCardView
import io.mercedesbenz.da.common.view.inflateAndAttach
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.home.VehicleServiceType
import io.mercedesbenz.da.feature.vehicleservicedetails.R
import io.mercedesbenz.da.feature.vehicleservicedetails.content.VehicleServiceStaticInfo
import io.mercedesbenz.da.feature.vehicleservicedetails.content.vehicleServiceMobiloContent
import io.mercedesbenz.da.feature.vehicleservicedetails.content.vehicleServiceNextInspectionContent
import io.mercedesbenz.da.feature.vehicleservicedetails.content.vehicleServiceNextServiceContent
import io.mercedesbenz.da.feature.vehicleservicedetails.content.vehicleServiceWarrantyContent
import kotlinx.android.synthetic.main.view_vehicle_service_static_info.view.*

class VehicleServiceStaticInfoView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs) {
    private var vehicleService: VehicleService? = null

    private var adapter: VehicleServiceStaticInfoAdapter

    init {
        // Inflation must come first, because the synthetic lookups below find the RecyclerView
        // inside this inflated layout.
        inflateAndAttach(R.layout.view_vehicle_service_static_info)
        adapter = VehicleServiceStaticInfoAdapter()
        vehicleServiceStaticInfoContentRecyclerView.adapter = adapter
        vehicleServiceStaticInfoContentRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun render(vehicleService: VehicleService) {
        val vehicleServiceStaticInfo = vehicleService.createVehicleStaticInfo()
        // For example, a service of any type other than the four mapped gets null and the card
        // becomes GONE. Text and list from an earlier render stay set but hidden.
        visibility = if (vehicleServiceStaticInfo != null) VISIBLE else GONE
        if (vehicleServiceStaticInfo != null) {
            vehicleServiceStaticInfoTitle.setText(vehicleServiceStaticInfo.title)
            vehicleServiceStaticInfoDescription.setText(vehicleServiceStaticInfo.description)
            adapter.submitList(vehicleServiceStaticInfo.list)
        }
    }

    // Maps the service type to its content object. Only WARRANTY_STATUS, NEXT_SERVICE,
    // NEXT_INSPECTION and MOBILO_STATUS have content, and every other type yields null.
    private fun VehicleService.createVehicleStaticInfo(): VehicleServiceStaticInfo? {
        return when (type) {
            VehicleServiceType.WARRANTY_STATUS -> vehicleServiceWarrantyContent
            VehicleServiceType.NEXT_SERVICE -> vehicleServiceNextServiceContent
            VehicleServiceType.NEXT_INSPECTION -> vehicleServiceNextInspectionContent
            VehicleServiceType.MOBILO_STATUS -> vehicleServiceMobiloContent
            else -> null
        }
    }
}
