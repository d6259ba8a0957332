/*
 * Row holder that turns the item view's activated flag into a Kotlin property backed by the view's
 * own getter and setter.
 */
package io.mercedesbenz.da.screen.dealership.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import io.mercedesbenz.da.common.util.kotlin.javaProperty
import kotlinx.android.extensions.LayoutContainer

class DealershipViewHolder(override val containerView: View) : ViewHolder(containerView), LayoutContainer {

    var isActivated: Boolean by javaProperty(itemView::isActivated, itemView::setActivated)
}
