/*
 * Holds the title and subtitle views of one next-service list row, found once when the holder is
 * built and then reused every time the row is bound.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.mercedesbenz.da.feature.vehicleservicedetails.R

import kotlinx.android.extensions.LayoutContainer

class NextServiceViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    val title: TextView = itemView.findViewById(R.id.itemNextServiceTitle)
    val subTitle: TextView = itemView.findViewById(R.id.itemNextServiceSubTitle)
}
