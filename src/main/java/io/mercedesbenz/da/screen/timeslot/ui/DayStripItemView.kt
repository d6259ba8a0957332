/*
 * Lays out one day cell by inflating view_day_strip_item into itself, and finds its three text
 * views lazily after that. In onMeasure it replaces the width the parent offers with a fixed pixel
 * width, which is computed once from the display width.
 */
package io.mercedesbenz.da.screen.timeslot.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.mercedesbenz.da.common.view.inflateAndAttach
import io.mercedesbenz.da.screen.timeslot.R

class DayStripItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val dayOfMonth: TextView by lazy { findViewById<TextView>(R.id.dayOfMonth) }
    val dayOfWeek: TextView by lazy { findViewById<TextView>(R.id.dayOfWeek) }
    val monthName: TextView by lazy { findViewById<TextView>(R.id.monthName) }

    init {
        this.inflateAndAttach(R.layout.view_day_strip_item)
    }

    /**
     * This is declared after init, so it is computed during construction once the layout is
     * attached; it depends only on the display width and the decoration dimension.
     */
    private val viewWidth = calculateViewWidth()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newWidthMeasuredSpec = View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY)

        super.onMeasure(newWidthMeasuredSpec, heightMeasureSpec)
    }

    /**
     * Fits seven and a half items, together with their decorations, into the screen width.
     */
    private fun calculateViewWidth(): Int =
        with(resources) {
            val decorationSize = getDimensionPixelSize(R.dimen.day_strip_item_decoration)
            val numberOfDecorations = 8

            // For example, a 1080 px display with an 8 px decoration gives 1080 − 8·8 = 1016, and
            // 1016 / 7.5 = 135.47, which is truncated to 135 px per cell.
            val widthWithoutDecorations = displayMetrics.widthPixels - numberOfDecorations * decorationSize
            val divider = 7.5F

            (widthWithoutDecorations / divider).toInt()
        }
}
