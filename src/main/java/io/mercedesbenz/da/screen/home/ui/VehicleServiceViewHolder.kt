/*
 * Binds one vehicle service to a card in a RecyclerView list. The bind method maps the service
 * type to a title, icon, ServiceType and learn-more label, then fills the card's views from the
 * service's status, days left and mileage. The subtitle comes from getSubtitleText, which formats
 * remaining distance and days for active or due-soon services and shows an expired message for
 * expired ones. Card clicks hand the bound service back to the listener given at construction.
 */
package io.mercedesbenz.da.screen.home.ui

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import io.mercedesbenz.da.common.collection.Quadruple
import io.mercedesbenz.da.common.resource.quantityFromResource
import io.mercedesbenz.da.domain.home.Mileage
import io.mercedesbenz.da.domain.home.ServiceType
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.domain.home.VehicleServiceStatus
import io.mercedesbenz.da.domain.home.VehicleServiceType
import io.mercedesbenz.da.screen.home.R
import kotlinx.android.extensions.LayoutContainer

/**
 * containerView is both the ViewHolder's item view and the LayoutContainer root, and every view
 * lookup in bind goes through it.
 */
class VehicleServiceViewHolder(
    override val containerView: View,
    private val itemClickListener: (VehicleService) -> Unit
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(vehicleService: VehicleService) {
        // Any type not matched by the first three branches falls back to the general inspection
        // title, icon, ServiceType and label.
        val (titleId, drawableId, serviceType, learnMoreId) = when (vehicleService.type) {
            VehicleServiceType.NEXT_SERVICE -> Quadruple(
                R.string.vsd__next_service__title,
                R.drawable.ic_next_service,
                ServiceType.TYPE_SERVICE,
                R.string.home__next_service__learn_more__action
            )
            VehicleServiceType.WARRANTY_STATUS -> Quadruple(
                R.string.vsd__warranty_status__title,
                R.drawable.ic_warranty_package,
                ServiceType.TYPE_WARRANTY,
                R.string.home__warranty_status__learn_more__action
            )
            VehicleServiceType.MOBILO_STATUS -> Quadruple(
                R.string.vsd__mobilo_status__title,
                R.drawable.ic_mobilo_status,
                ServiceType.TYPE_MOBILO,
                R.string.home__mobilo_status__learn_more__action
            )
            else -> Quadruple(
                R.string.vsd__next_inspection__title,
                R.drawable.ic_general_inspection,
                ServiceType.TYPE_GENERAL_INSPECTION,
                R.string.home__next_inspection__learn_more__action
            )
        }

        containerView.findViewById<TextView>(R.id.vehicleServiceTitle).setText(titleId)
        containerView.findViewById<ImageView>(R.id.vehicleServiceDrawable).setImageResource(drawableId)
        // The ServiceType chosen above is used only for the status text; the status colour is
        // worked out from the service alone.
        containerView.findViewById<TextView>(R.id.vehicleServiceStatus).text = vehicleService.getStatusText(
            containerView.context,
            serviceType
        )
        containerView.findViewById<TextView>(R.id.vehicleServiceStatus).setTextColor(
            vehicleService.getStatusColor(
                containerView.context
            )
        )
        // The subtitle is hidden for every status except ACTIVE, DUE_SOON and EXPIRED, which are
        // exactly the statuses getSubtitleText has text for.
        containerView.findViewById<TextView>(R.id.vehicleServiceSubtitle).isGone = vehicleService.status != VehicleServiceStatus.ACTIVE &&
            vehicleService.status != VehicleServiceStatus.DUE_SOON && vehicleService.status != VehicleServiceStatus.EXPIRED
        containerView.findViewById<TextView>(R.id.vehicleServiceSubtitle).text = getSubtitleText(vehicleService)
        // The bullet gets the same status colour as the status text, so the two always match.
        containerView.findViewById<ImageView>(R.id.vehicleServiceStatusBullet).imageTintList = ColorStateList.valueOf(
            vehicleService.getStatusColor(
                containerView.context
            )
        )
        containerView.findViewById<TextView>(R.id.vehicleServiceLearnMore).setText(learnMoreId)
        // The listener is set again on every bind, so a recycled card reports the service it now
        // shows rather than an earlier one.
        containerView.findViewById<MaterialCardView>(R.id.vehicleServiceCard).setOnClickListener { itemClickListener.invoke(vehicleService) }
    }

    private fun getSubtitleText(vehicleService: VehicleService): CharSequence = when (vehicleService.status) {
        VehicleServiceStatus.ACTIVE, VehicleServiceStatus.DUE_SOON -> formatDaysAndDistance(vehicleService.numberOfDays, vehicleService.mileage)
        VehicleServiceStatus.EXPIRED -> containerView.context.getString(R.string.home__expired_subtitle)
        else -> ""
    }

    private fun formatDaysAndDistance(numberOfDays: Int?, mileageK: Mileage?): CharSequence {

        val textList = mutableListOf<CharSequence>()

        // A zero or negative distance counts as no mileage.
        if (mileageK != null && mileageK.distance > 0) {
            textList.add("${mileageK.distance} ${mileageK.distanceUnit}")
        }

        if (numberOfDays != null) textList.add(containerView.context.quantityFromResource(R.plurals.vsd__days_left, numberOfDays, numberOfDays))

        // For example, a distance of 1500 with 20 days gives two entries, distance first, joined
        // by the remaining-distance-or-days format. Days alone return only the plural text. With
        // neither, the list is empty and an IllegalStateException is thrown.
        return when (textList.size) {
            1 -> textList[0]
            2 -> containerView.context.getString(R.string.vsd__remaining_distance_or_days, textList[0], textList[1])
            else -> throw IllegalStateException("$this should contain either mileage or number of days")
        }
    }
}
