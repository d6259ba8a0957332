/*
 * Reserves a gap under each row in getItemOffsets and paints a rectangle into that gap in onDraw.
 * Both steps ask hasDivider, so space and line always match. Sizes are given in dp and converted
 * to pixels on every call with the view's display metrics.
 */
package com.ixtatia.mbappfamily.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of [color] below each row of a recycler view, [height] dp high and inset by [start]
 * and [end] dp; below the last row only when [showLastDivider].
 */
class LineDividerDecorator(
    @ColorInt color: Int,
    private val height: Int = 1,
    private val start: Int = 0,
    private val end: Int = 0,
    private val showLastDivider: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * One Paint holds the colour and is reused for every row on every draw.
     */
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The gap is exactly the line's pixel height, so the line sits between rows rather than
        // over the next one.
        if (hasDivider(view, parent)) outRect.bottom = px(parent, height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The horizontal extent is the same for every row: the parent's padding plus the start and
        // end insets.
        val left = parent.paddingLeft + px(parent, start)
        val right = parent.width - parent.paddingRight - px(parent, end)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val top = child.bottom.toFloat()
            // At density 2.0 a height of 1 dp gives 2 px, so the line spans from child.bottom to
            // child.bottom + 2.
            canvas.drawRect(left.toFloat(), top, right.toFloat(), top + px(parent, height), paint)
        }
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // Views without an adapter position get no divider. With 5 items and showLastDivider
        // false, positions 0 to 3 get one and position 4 does not.
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < last)
    }

    /**
     * The result is truncated: 1 dp at density 0.75 is 0.75, which becomes 0 px and draws no line.
     */
    private fun px(view: View, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), view.resources.displayMetrics).toInt()

    companion object
}
