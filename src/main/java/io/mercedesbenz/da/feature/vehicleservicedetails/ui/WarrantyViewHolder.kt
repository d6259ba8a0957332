/*
 * Holds a warranty row's view and adds no fields, because the adapter binds nothing to warranty
 * items.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

class WarrantyViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
