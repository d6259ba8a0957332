/*
 * Shows one vehicle service as a card. Calling render stores the service, picks a title, an icon
 * and a status type from the service type, and then fills one of three states: a days-left block
 * with a computed end date, a mileage-left block, or neither. Expired services get their days,
 * date and mileage text recolored. The booking button shows only for next service and next
 * inspection. The click listener receives the stored service, so render must run before a click
 * can deliver it.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import io.mercedesbenz.da.common.time.AppDateTimeFormatter
import io.mercedesbenz.da.common.view.clickListenerDelegate
import io.mercedesbenz.da.common.view.inflateAndAttach
import io.mercedesbenz.da.domain.home.Mileage
import io.mercedesbenz.da.domain.home.ServiceType
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.home.VehicleServiceStatus
import io.mercedesbenz.da.domain.home.VehicleServiceType
import io.mercedesbenz.da.domain.user.DistanceUnit
import io.mercedesbenz.da.feature.vehicleservicedetails.R
import io.mercedesbenz.da.screen.home.ui.getStatusColor
import io.mercedesbenz.da.screen.home.ui.getStatusText

import kotlinx.android.synthetic.main.view_vehicle_service_data.view.*

import org.threeten.bp.LocalDate
import org.threeten.bp.format.FormatStyle

class VehicleServiceDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * This is lazy, so the button is looked up on first use, after init has inflated the layout.
     */
    private val btnBookAppointment by lazy { findViewById<Button>(R.id.btnBookAppointment) }

    /**
     * Assigning this hands the listener to clickListenerDelegate together with property references
     * to the button and the stored service, rather than capturing their values at assignment time.
     */
    var onButtonClickListener: ((VehicleService) -> Unit)? by clickListenerDelegate(
        this::btnBookAppointment,
        this::vehicleService
    )

    /**
     * This is set only by render. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var vehicleService: VehicleService

    init {
        inflateAndAttach(R.layout.view_vehicle_service_data)
    }

    fun render(vehicleService: VehicleService, dateTimeFormatter: AppDateTimeFormatter) {
        this.vehicleService = vehicleService

        // The Triple is split into a string resource, a drawable resource and the ServiceType that
        // getStatusText needs.
        val (title, icon, type) = createVehicleServiceSet(vehicleService)
        vehicleServiceName.setText(title)
        vehicleServiceIcon.setImageResource(icon)
        vehicleServiceStatus.text = vehicleService.getStatusText(context, type)
        vehicleServiceStatus.setTextColor(vehicleService.getStatusColor(context))

        val numberOfDays = vehicleService.numberOfDays
        val mileage = vehicleService.mileage
        // Days win over mileage. A service with both values shows only the days-left block.
        when {
            numberOfDays != null -> renderDays(numberOfDays, dateTimeFormatter)
            mileage != null -> renderMileage(mileage)
            else -> hideDateAndMileageViews()
        }

        if (vehicleService.status == VehicleServiceStatus.EXPIRED) {
            applyColorForExpiredStatus()
        }

        // Every other type, such as warranty or mobilo status, gets GONE, so the button takes up
        // no space.
        btnBookAppointment.visibility =
            if (vehicleService.type == VehicleServiceType.NEXT_SERVICE || vehicleService.type == VehicleServiceType.NEXT_INSPECTION) View.VISIBLE else View.GONE
    }

    private fun applyColorForExpiredStatus() {
        val context = context ?: throw IllegalArgumentException("Required value was null.")
        val expiredColor = ContextCompat.getColor(context, R.color.vehicle_service_expired)
        vehicleServiceDaysLeft.setTextColor(expiredColor)
        vehicleServiceDate.setTextColor(expiredColor)
        vehicleServiceMileage.setTextColor(expiredColor)
    }

    private fun renderMileage(mileage: Mileage) {
        vehicleServiceWithDate.visibility = View.GONE
        vehicleServiceWithMileage.visibility = View.VISIBLE
        // The unit string is matched against each DistanceUnit short form. An unrecognized unit
        // leaves the title empty, but the distance number is still shown.
        vehicleServiceMileageTitle.text = when (mileage.distanceUnit) {
            DistanceUnit.KILOMETER.shortForm -> resources.getString(R.string.home__kilometers_left__title)
            DistanceUnit.MILE.shortForm -> resources.getString(R.string.home__miles_left__title)
            else -> ""
        }
        vehicleServiceMileage.text = mileage.distance.toString()
    }

    private fun renderDays(numberOfDays: Int, dateTimeFormatter: AppDateTimeFormatter) {
        vehicleServiceWithDate.visibility = View.VISIBLE
        vehicleServiceWithMileage.visibility = View.GONE
        vehicleServiceDaysLeftTitle.text = resources.getString(R.string.home__days_left)
        vehicleServiceDaysLeft.text = numberOfDays.toString()
        vehicleServiceDateTitle.text = resources.getString(R.string.home__active_until)
        vehicleServiceDate.text = getDate(numberOfDays, dateTimeFormatter)
    }

    private fun hideDateAndMileageViews() {
        vehicleServiceWithDate.visibility = View.GONE
        vehicleServiceWithMileage.visibility = View.GONE
    }

    /**
     * The end date is counted from the device's current date. For example, 30 gives the date 30
     * days after today, formatted in the medium style. A negative count gives a date in the past.
     */
    private fun getDate(numberOfDays: Int, dateTimeFormatter: AppDateTimeFormatter): String =
        LocalDate.now()
            .plusDays(numberOfDays.toLong())
            .let { dateTimeFormatter.formatDate(it, FormatStyle.MEDIUM) }


    /**
     * The else branch covers NEXT_INSPECTION and any other type not listed, so every type maps to
     * a title, an icon and a ServiceType.
     */
    private fun createVehicleServiceSet(vehicleService: VehicleService) =
        when (vehicleService.type) {
            VehicleServiceType.NEXT_SERVICE -> Triple(
                R.string.vsd__next_service__title,
                R.drawable.ic_next_service,
                ServiceType.TYPE_SERVICE
            )

            VehicleServiceType.WARRANTY_STATUS -> Triple(
                R.string.vsd__warranty_status__title,
                R.drawable.ic_warranty_package,
                ServiceType.TYPE_WARRANTY
            )

            VehicleServiceType.MOBILO_STATUS -> Triple(
                R.string.vsd__mobilo_status__title,
                R.drawable.ic_mobilo_status,
                ServiceType.TYPE_MOBILO
            )

            else -> Triple(
                R.string.vsd__next_inspection__title,
                R.drawable.ic_general_inspection,
                ServiceType.TYPE_GENERAL_INSPECTION
            )
        }
}
