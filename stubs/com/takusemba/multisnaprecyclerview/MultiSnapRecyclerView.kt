/*
 * Stand-in for the MultiSnapRecyclerView library (served only outside Maven Central): a RecyclerView
 * that reports, each time a scroll comes to rest, the first visible item position to the listener
 * set with setOnSnapListener. It does not move the list to a snap point itself.
 */
package com.takusemba.multisnaprecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MultiSnapRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var onSnap: ((position: Int) -> Unit)? = null

    fun setOnSnapListener(listener: (position: Int) -> Unit) {
        onSnap = listener
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val position = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: NO_POSITION
        if (position != NO_POSITION) onSnap?.invoke(position)
    }
}
