/*
 * Holds one timeslot row. containerView lets the synthetic lookups find its child views.
 */
package io.mercedesbenz.da.screen.timeslot.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.mercedesbenz.da.common.util.kotlin.DelegatedJavaProperty

import kotlinx.android.extensions.LayoutContainer

class TimeslotsViewHolder(
  override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

  /**
   * Reads and writes itemView's activated state, which the adapter sets from the selected flag.
   */
  var isActivated by DelegatedJavaProperty(itemView::isActivated) { itemView.isActivated = it }
}
