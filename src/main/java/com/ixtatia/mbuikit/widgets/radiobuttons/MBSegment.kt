/*
 * Builds one selectable segment of a segmented radio control: an optional icon and label over a
 * background chosen by its position. Initialization reads and recycles the styled attributes, then
 * inflates the layout before touching child views. A single checked flag drives the icon, the
 * label, the drawable state and the registered listeners, and user clicks can only check a
 * segment, never uncheck it.
 */
package com.ixtatia.mbuikit.widgets.radiobuttons

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.getDimenPx
import kotlinx.android.synthetic.main.mb_segment.view.*

class MBSegment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), RadioCheckable {

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    // Called in registration order on each real change of the checked flag; a listener added twice
    // is called twice.
    private val listeners = mutableListOf<RadioCheckable.OnCheckedChangeListener>()

    private var position: Position = Position.LEFT
    private var iconDrawable: Drawable? = null
    private var label: String? = null
    private var checked = false

    enum class Position {
        LEFT, CENTER, RIGHT
    }

    init {
        isEnabled

        context.theme.obtainStyledAttributes(attrs, R.styleable.MBSegment, 0, 0).apply {
            // The integer attribute is used as an ordinal: 0 is LEFT, 1 CENTER, 2 RIGHT, and a
            // missing attribute gives LEFT.
            position = Position.values()[getInteger(R.styleable.MBSegment_position, Position.LEFT.ordinal)]
            iconDrawable = getDrawable(R.styleable.MBSegment_icon)
            label = getString(R.styleable.MBSegment_android_text)
            val checkedInXml = getBoolean(R.styleable.MBSegment_android_checked, false)

            // Shadows the view property and defaults to its current enabled state; it is applied
            // at the end so the inflated children receive it too.
            val isEnabled = getBoolean(R.styleable.MBSegment_android_enabled, isEnabled)

            // recycle the TypedArray
            recycle()

            LayoutInflater.from(context).inflate(R.layout.mb_segment, this@MBSegment, true)
            // Keeps start or end padding above zero and replaces zero with the mb_unit_x2
            // dimension, so a segment declared without padding still gets horizontal insets.
            ensureHorizontalPadding()
            isClickable = true
            isFocusable = true

            when (position) {
                Position.LEFT -> setBackgroundResource(R.drawable.mb_segment_left)
                Position.CENTER -> setBackgroundResource(R.drawable.mb_segment_center)
                Position.RIGHT -> setBackgroundResource(R.drawable.mb_segment_right)
            }

            if (iconDrawable != null) {
                icon.setImageDrawable(iconDrawable)
                icon.imageTintList = ContextCompat.getColorStateList(context, R.color.mb_segment_element_tint)
            } else {
                icon.isVisible = false
            }
            if (label != null) {
                text.text = label
                text.setTextColor(ContextCompat.getColorStateList(context, R.color.mb_segment_element_tint))
            } else {
                text.isGone = true
            }

            setEnabled(isEnabled)
            setChecked(checkedInXml)
        }
    }

    private fun ensureHorizontalPadding() {
        val defaultHorizontalPadding = getDimenPx(R.dimen.mb_unit_x2)
        setPadding(
            if (paddingStart > 0) paddingStart else defaultHorizontalPadding,
            paddingTop,
            if (paddingEnd > 0) paddingEnd else defaultHorizontalPadding,
            paddingBottom
        )
    }

    /**
     * Propagates the enabled state to all children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in children) {
            i.isEnabled = enabled
        }
    }

    /**
     * Needs additional space for the custom state set (CHECKED_STATE_SET).
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room for state_checked, which then
        // reaches the background drawable.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        // Clicking an unchecked segment checks it; clicking a checked one leaves it checked, while
        // super.performClick still runs any click listener.
        if (!checked) toggle()
        return super.performClick()
    }

    // ################################ RadioCheckable ##########################################
    /**
     * Currently we do not allow to deselect the [MBSegment] if checked.
     */
    override fun isChecked() = checked

    override fun toggle() {
        setChecked(!checked)
    }

    override fun setChecked(isChecked: Boolean) {
        // Setting the current value again does nothing, so listeners hear only actual changes;
        // children and drawable state are updated before listeners run.
        if (this.checked != isChecked) {
            this.checked = isChecked
            text.isChecked = isChecked
            icon.isChecked = isChecked
            refreshDrawableState()
            for (listener in listeners) {
                listener.onCheckedChanged(this@MBSegment, this.checked)
            }
        }
    }

    override fun addOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener) {
        listeners.add(onCheckedChangeListener)
    }

    override fun removeOnCheckChangeListener(onCheckedChangeListener: RadioCheckable.OnCheckedChangeListener) {
        listeners.remove(onCheckedChangeListener)
    }

    internal fun labelWraps() = text.isVisible && text.lineCount > 1

    internal fun stepDownTextSize() {
        // textSize reads in pixels and the setter takes sp, so the value is divided by the scaled
        // density first; with scaled density 2 a 28px label becomes 14 − 2 = 12.
        text.textSize = text.textSize / resources.displayMetrics.scaledDensity - 2
    }
}
