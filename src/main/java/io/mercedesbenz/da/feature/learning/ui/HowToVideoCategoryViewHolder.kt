/*
 * Holds a category row's view as containerView, so synthetic view lookups such as videosLst
 * resolve through the holder.
 */
package io.mercedesbenz.da.feature.learning.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

internal class HowToVideoCategoryViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer
