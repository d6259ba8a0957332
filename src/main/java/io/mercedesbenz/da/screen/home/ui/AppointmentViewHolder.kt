/*
 * Plain RecyclerView holder that exposes its inflated row view as containerView for view lookups.
 */
package io.mercedesbenz.da.screen.home.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class AppointmentViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer
