/*
 * Gives list adapters a DiffUtil callback that compares items with equals, both for item identity
 * and for contents.
 */
package io.mercedesbenz.da.common.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A [ListAdapter] whose items are compared by equality.
 */
abstract class CommonListAdapter<T : Any, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH>(EqualityDiff<T>())

private class EqualityDiff<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * Identity and contents use the same check, so an item whose data changes counts as removed
     * and inserted, not as changed.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

    /**
     * The lint warning about equality on a generic type is suppressed here.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
