/*
 * Draws a line of [color] below each row of a list, [height] dp high and inset by [start] and [end] dp;
 * below the last row only with [showLastDivider].
 */
package com.ixtatia.mbappfamily.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LineDividerDecorator(
    color: Int,
    private val height: Int,
    private val start: Int,
    private val end: Int,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent)) outRect.bottom = px(parent, height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val top = child.bottom.toFloat()
            canvas.drawRect(
                (parent.paddingLeft + px(parent, start)).toFloat(), top,
                (parent.width - parent.paddingRight - px(parent, end)).toFloat(), top + px(parent, height), paint
            )
        }
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean =
        showLastDivider || parent.getChildAdapterPosition(view) < (parent.adapter?.itemCount ?: 0) - 1

    private fun px(view: View, dp: Int) = (dp * view.resources.displayMetrics.density).toInt()

    companion object
}
