/*
 * Holds the icon, title and subtitle views of one static-info list row, looking each one up once
 * when the holder is built so that binding code can set them directly.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.mercedesbenz.da.feature.vehicleservicedetails.R

import kotlinx.android.extensions.LayoutContainer

class InspectionMobiloViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    val icon: ImageView = itemView.findViewById(R.id.itemStaticInfoIcon)
    val title: TextView = itemView.findViewById(R.id.itemStaticInfoTitle)
    val subTitle: TextView = itemView.findViewById(R.id.itemStaticInfoSubTitle)
}
