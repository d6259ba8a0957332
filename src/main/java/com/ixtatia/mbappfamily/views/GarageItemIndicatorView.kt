/*
 * The garage's page dots: one per vehicle, the active one drawn in the accent colour.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.R

/**
 * Each dot is a TextView showing the same indicator text, and only its colour changes, so the row
 * is rebuilt by recolouring rather than by swapping views.
 */
class GarageItemIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Setting the count redraws at once: going from 5 to 3 removes the last two dots and recolours
     * the rest, and 0 empties the row.
     */
    var indicators: Int = 0
        set(value) {
            field = value
            draw()
        }

    /**
     * Zero-based; any value outside 0 until indicators leaves every dot grey.
     */
    var activeIndicator: Int = 0
        set(value) {
            field = value
            draw()
        }

    init {
        gravity = Gravity.CENTER
    }

    private fun draw() {
        // Trimming from the end and topping up keeps the existing dot views instead of rebuilding
        // the row on each change.
        while (childCount > indicators) removeViewAt(childCount - 1)
        while (childCount < indicators) addView(TextView(context).apply { setText(R.string.garage_indicator) })
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(
                ContextCompat.getColor(context, if (i == activeIndicator) R.color.mb_accent_primary else R.color.mb_grey2)
            )
        }
    }
}
