/*
 * Plain RecyclerView holder that exposes its inflated car image page as containerView.
 */
package io.mercedesbenz.da.screen.home.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

class CarStageViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer
