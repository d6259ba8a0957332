/*
 * Combines a ViewPager2 of car images with a CarStageIndicator. onFinishInflate sets the pager's
 * adapter and passes the indicator's setActive to registerOnPageSelectedCallback. setImages
 * submits the bitmaps to that adapter and builds the matching dots, so the dot count follows the
 * image count of each setImages call.
 */
package io.mercedesbenz.da.screen.home.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import io.mercedesbenz.da.common.view.inflateAndAttach
import io.mercedesbenz.da.screen.home.R

class CarStageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val adapter = CarStageAdapter()

    init {
        inflateAndAttach(R.layout.car_stage_layout)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<ViewPager2>(R.id.carStageViewPager).adapter = adapter

        findViewById<ViewPager2>(R.id.carStageViewPager)
            .registerOnPageSelectedCallback(
                findViewById<CarStageIndicator>(R.id.carStageIndicator)::setActive
            )
    }

    fun setImages(images: List<Bitmap>) {
        adapter.submitList(images)

        findViewById<CarStageIndicator>(R.id.carStageIndicator).create(images.size)
    }
}
