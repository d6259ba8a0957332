package com.ixtatia.mbappfamily.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets the first and the last item of a horizontal list so that each of them can be scrolled to
 * the centre of the list, like every other item.
 */
class CenteringItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemWidth = view.layoutParams.width.takeIf { it > 0 } ?: run {
            view.measure(
                ViewGroup.getChildMeasureSpec(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    parent.paddingLeft + parent.paddingRight, view.layoutParams.width
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.measuredWidth
        }
        val inset = ((parent.width - itemWidth) / 2).coerceAtLeast(0)
        if (position == 0) outRect.left = inset
        if (position == state.itemCount - 1) outRect.right = inset
    }
}
