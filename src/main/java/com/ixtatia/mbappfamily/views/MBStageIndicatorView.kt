/*
 * A row of stage marks, one for each stage of a flow; the marks up to the selected stage are shown
 * full, the others faded.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.R

class MBStageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var selectedStage = 0

    fun setStages(stages: Int) {
        removeAllViews()
        val size = resources.getDimensionPixelSize(R.dimen.services_stage_size)
        repeat(stages) {
            addView(View(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.ris_black))
            }, LayoutParams(0, size, 1f).apply { marginEnd = size })
        }
        applySelection()
    }

    fun setSelectedStage(stage: Int) {
        selectedStage = stage
        applySelection()
    }

    private fun applySelection() {
        for (i in 0 until childCount) {
            getChildAt(i).alpha = if (i <= selectedStage) ALPHA_REACHED else ALPHA_OPEN
        }
    }

    private companion object {
        const val ALPHA_REACHED = 1f
        const val ALPHA_OPEN = 0.3f
    }
}
