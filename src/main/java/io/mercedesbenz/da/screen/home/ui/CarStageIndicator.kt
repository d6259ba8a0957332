/*
 * Horizontal row of dot images that marks which page of a set is selected. create builds one dot
 * per page, again whenever the count changes, and keeps the highlighted position (the first at
 * the start). setActive then resets every dot and gives the selected drawable to the dot at the
 * position, or to none if the position is out of range. The indicators list mirrors the added
 * child views in order, so one position indexes both.
 */
package io.mercedesbenz.da.screen.home.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import io.mercedesbenz.da.common.resource.dp
import io.mercedesbenz.da.screen.home.R

import timber.log.Timber

class CarStageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val indicators: MutableList<ImageView> = mutableListOf()

    init {
        orientation = HORIZONTAL
    }

    private val unselectedIndicator: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_gallery_unselected_indicator)
    private val selectedIndicator: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.ic_gallery_selected_indicator)

    fun create(count: Int) {
        // Dots are built again only when the count differs, so the same count leaves the row
        // unchanged.
        if (childCount != count) {
            val active = indicators.indexOfFirst { it.drawable == selectedIndicator }.coerceAtLeast(0)
            removeAllViews()
            indicators.clear()
            repeat(count) { index ->
                unselectedIndicatorImageView().also {
                    // Every dot except the last gets 4dp of right padding as spacing.
                    if (index != count - 1) {
                        it.setPadding(0, 0, 4.dp, 0)
                    }
                }.let { indicator ->
                    indicator.addItem()
                }
            }
            setActive(active)
        }
    }

    fun setActive(position: Int) {
        indicators.forEach {
            it.apply {
                setImageDrawable(unselectedIndicator)
            }
        }
        indicators.getOrNull(position)?.setImageDrawable(selectedIndicator)
            ?: Timber.e("Indicator position $position is out of range")
    }

    private fun ImageView.addItem() {
        indicators.add(this)
        addView(this as View)
    }

    private fun unselectedIndicatorImageView() = ImageView(context).apply {
        setImageDrawable(unselectedIndicator)
    }
}
