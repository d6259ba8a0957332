/*
 * Wraps one inflated variant row. LayoutContainer lets the adapter reach the row's child views
 * through synthetic properties.
 */
package io.mercedesbenz.da.feature.warninglamp.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

internal class WarningLampDetailViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer
