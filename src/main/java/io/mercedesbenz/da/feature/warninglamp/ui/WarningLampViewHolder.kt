/*
 * Wraps one warning lamp grid cell and exposes its root view as a card.
 */
package io.mercedesbenz.da.feature.warninglamp.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class WarningLampViewHolder(override val containerView: View) :
    RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    /**
     * The cast throws unless the item view is a WarningLampCardView.
     */
    val warningLampCard: WarningLampCardView = itemView as WarningLampCardView
}
