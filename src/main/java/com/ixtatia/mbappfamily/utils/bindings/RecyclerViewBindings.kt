/*
 * Data-binding adapters for recycler views: they add an item decoration without stacking copies,
 * jump or smooth-scroll to a position, and attach a snap helper whose scroll listener reports each
 * new resting item.
 */
package com.ixtatia.mbappfamily.utils.bindings

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.ixtatia.mbappfamily.utils.OnSnapChangedListener

/** Adds [decoration] once, however often the binding runs. */
@BindingAdapter("decorator")
fun addDecorator(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration?) {
    if (decoration == null) return
    // Removing it first means a rebind with the same decoration object leaves one copy, not two.
    recyclerView.removeItemDecoration(decoration)
    recyclerView.addItemDecoration(decoration)
}

@BindingAdapter("scrollPosition")
fun scrollRecyclerViewTo(recyclerView: RecyclerView, position: Int) {
    recyclerView.scrollToPosition(position)
}

@BindingAdapter("smoothScrollPosition")
fun setSmoothScrollPosition(recyclerView: RecyclerView, position: Int) {
    recyclerView.smoothScrollToPosition(position)
}

/**
 * Makes the list snap with [snapHelper]; [listener] hears the position of the item the list comes
 * to rest on, each time it is another one.
 */
@BindingAdapter(value = ["snapHelper", "onSnapChanged"], requireAll = false)
fun setSnapHelper(recyclerView: RecyclerView, snapHelper: SnapHelper?, listener: OnSnapChangedListener?) {
    if (snapHelper == null) return
    // Detaching resets the helper, so the attach below sets up its listeners afresh, even for this
    // same list.
    snapHelper.attachToRecyclerView(null)
    // Attaching throws when the list already has a fling listener, so one left by another helper
    // is dropped.
    recyclerView.onFlingListener = null
    // This drops every scroll listener, including earlier snap listeners from this adapter. It
    // must come before the attach, which adds the helper's own scroll listener.
    recyclerView.clearOnScrollListeners()
    snapHelper.attachToRecyclerView(recyclerView)
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // NO_POSITION until the first rest, so the first resting item is always reported.
        private var snapPosition = RecyclerView.NO_POSITION

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val snapView = recyclerView.layoutManager?.let { snapHelper.findSnapView(it) } ?: return
            val position = recyclerView.getChildAdapterPosition(snapView)
            // Example: resting on 3, then on 3 again after a small drag, reports 3 once. A view
            // without an adapter position is skipped.
            if (position != RecyclerView.NO_POSITION && position != snapPosition) {
                snapPosition = position
                listener?.onSnapPositionChanged(position)
            }
        }
    })
}
