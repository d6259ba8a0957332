/*
 * Shows one SummaryItem as a row with a start icon, title, description and an end chevron, styled
 * by the item's state. Assigning itemData fills in the texts and icons, sets the click action, and
 * then applies the state styling. The expandable and expanded flags affect only the chevron's
 * rotation, through applyExpandedState. The COMPLETED styling reads expandable at the moment
 * itemData is assigned, so expandable has to be set first for it to take effect there. setEnabled
 * dims the whole row through its alpha.
 */
package com.ixtatia.mbappfamily.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleassignment.SummaryItem
import com.ixtatia.mbappfamily.vehicleassignment.SummaryItemState
import com.ixtatia.mbuikit.widgets.textviews.MBBody1TextView
import com.ixtatia.mbuikit.widgets.textviews.MBBody2TextView

class MBDetailedLinkoutListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Setting this only re-runs the chevron rotation; it does not redo the COMPLETED handling
     * already applied from itemData.
     */
    var expandable: Boolean = false
        set(value) {
            field = value
            applyExpandedState()
        }

    var itemData: SummaryItem? = null
        set(value) {
            field = value
            // Assigning null leaves the previous texts, icons, listener and styling in place.
            if (value != null) {
                findViewById<ImageView>(R.id.icon_start)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        value.icon
                    )
                )
                findViewById<MBBody1TextView>(R.id.title)?.text = value.title
                findViewById<MBBody2TextView>(R.id.description)?.text = value.description
                findViewById<ImageView>(R.id.icon_end)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_chevron_right
                    )
                )
                findViewById<ImageView>(R.id.icon_end)?.visibility = View.VISIBLE
                // The listener is installed before applyItemState because the COMPLETED branch may
                // replace it with an empty one; a null onClick makes taps do nothing.
                this.setOnClickListener { value.onClick?.invoke() }
                applyItemState(value.state)
            }
        }

    /**
     * This changes the rotation only while expandable is true.
     */
    var expanded: Boolean = false
        set(value) {
            field = value
            applyExpandedState()
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_detailed_linkout_list_item, this, true)
        // The view starts collapsed; expandable is still false at this point, so this only
        // stores the flag, and setting expandable to true later turns the chevron to 90 degrees.
        this.expanded = false
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) ALPHA_ENABLED else ALPHA_DIABLED
    }

    /**
     * Every state tints the start icon and recolours the description. PARTIAL and COMPLETED also
     * replace the item's own description with a fixed string. COMPLETED swaps the item's start
     * icon for a checkmark, while DEFAULT keeps the icon from itemData.
     */
    private fun applyItemState(state: SummaryItemState) {
        when (state) {
            SummaryItemState.DEFAULT -> {
                ImageViewCompat.setImageTintList(
                    findViewById(R.id.icon_start),
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.ris_black
                        )
                    )
                )
                findViewById<MBBody2TextView>(R.id.description)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ris_emphasis_secondary
                    )
                )
            }
            SummaryItemState.PARTIAL -> {
                ImageViewCompat.setImageTintList(
                    findViewById(R.id.icon_start),
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.ris_black
                        )
                    )
                )
                findViewById<MBBody2TextView>(R.id.description)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ris_yellow_brightbackground
                    )
                )
                findViewById<MBBody2TextView>(R.id.description).text =
                    context.getText(R.string.service_summary_completed_partially)
            }
            SummaryItemState.COMPLETED -> {
                findViewById<ImageView>(R.id.icon_start)?.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_checkmark_filled
                    )
                )
                ImageViewCompat.setImageTintList(
                    findViewById(R.id.icon_start),
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.ris_green_brightbackground
                        )
                    )
                )
                // INVISIBLE keeps the chevron's space so the text does not shift; the next
                // itemData assignment makes the icon visible again.
                if (!expandable) {
                    findViewById<ImageView>(R.id.icon_end).visibility = View.INVISIBLE
                }
                findViewById<MBBody2TextView>(R.id.description)?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ris_green_brightbackground
                    )
                )
                findViewById<MBBody2TextView>(R.id.description).text =
                    context.getText(R.string.service_summary_completed)
                if (!expandable) {
                    // Completed, non-expandable items swallow clicks without an action
                    this.setOnClickListener { }
                }
            }
        }
    }

    /**
     * When expandable is true, expanded gives -90f and collapsed gives 90f; when expandable is
     * false, the rotation is left as it is.
     */
    private fun applyExpandedState() {
        if (expandable) {
            findViewById<ImageView>(R.id.icon_end)?.rotation =
                if (expanded) -90f else 90f
        }
    }

    /**
     * These alpha values are applied only by setEnabled: 1 when enabled and 0.3 when disabled.
     */
    companion object {
        private const val ALPHA_ENABLED: Float = 1f
        private const val ALPHA_DIABLED: Float = 0.3f
    }
}
