/*
 * Segments register with the group as they are added: each gets an id if it lacks one, and all of
 * them share one listener that records checkedId and unchecks the rest. Measuring is repeated
 * while any MBSegment reports labelWraps, calling stepDownTextSize on every MBSegment, at most
 * MAX_TEXT_STEPS times.
 */
package com.ixtatia.mbuikit.widgets.radiobuttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.core.view.children

/**
 * Segmented control: a row of [RadioCheckable] segments of which at most one is checked. Checking
 * one unchecks the others and is reported to the [OnCheckedChangeListener] with its id. Labels
 * that do not fit on one line make every segment's text a step smaller.
 */
class MBSegmentGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(group: MBSegmentGroup, @IdRes checkedId: Int)
    }

    /**
     * This is NO_ID until a segment is checked, and only childListener changes it.
     */
    @IdRes
    var checkedId: Int = View.NO_ID
        private set

    private var listener: OnCheckedChangeListener? = null

    /**
     * A single instance is attached to every segment, so every check change flows through here.
     */
    private val childListener = object : RadioCheckable.OnCheckedChangeListener {
        override fun onCheckedChanged(radioGroup: View, isChecked: Boolean) {
            // Unchecks return at once, so unchecking the other segments below does not re-enter
            // this path. Re-checking the segment already recorded is not reported again.
            if (!isChecked || radioGroup.id == checkedId) return
            checkedId = radioGroup.id
            // Identity comparison keeps the newly checked segment checked even if another segment
            // shares its id.
            segments().filter { it !== radioGroup }.forEach { it.isChecked = false }
            listener?.onCheckedChanged(this@MBSegmentGroup, checkedId)
        }
    }

    init {
        orientation = HORIZONTAL
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is RadioCheckable) {
            // Segments are tracked by id, so a segment without one is given a generated id;
            // without it, a checked segment with NO_ID would match the initial checkedId and be
            // ignored.
            if (child.id == View.NO_ID) child.id = View.generateViewId()
            // A segment that arrives already checked becomes the selection at once and unchecks
            // the segments added before it.
            if (child.isChecked) childListener.onCheckedChanged(child, true)
            child.addOnCheckChangeListener(childListener)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /** Checks the segment with [id]. */
    fun check(@IdRes id: Int) {
        (findViewById<View>(id) as? RadioCheckable)?.isChecked = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With post-increment and MAX_TEXT_STEPS = 3, steps 0, 1 and 2 pass and 3 stops, so the
        // text is shrunk at most three times.
        var steps = 0
        while (steps++ < MAX_TEXT_STEPS && segments().filterIsInstance<MBSegment>().any { it.labelWraps() }) {
            segments().filterIsInstance<MBSegment>().forEach { it.stepDownTextSize() }
            // Re-measuring here lets the next labelWraps check see the smaller text.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Only children that implement RadioCheckable count as segments; other children are laid out
     * but never checked or unchecked.
     */
    private fun segments() = children.filterIsInstance<RadioCheckable>().toList()

    private companion object {
        const val MAX_TEXT_STEPS = 3
    }
}
