/*
 * Shows each bitmap of the submitted list in its own row by inflating item_car_stage and setting
 * the bitmap at the bound position into that row's carStageImage view.
 */
package io.mercedesbenz.da.screen.home.ui

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView

import io.mercedesbenz.da.common.adapter.CommonListAdapter
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.screen.home.R

class CarStageAdapter : CommonListAdapter<Bitmap, CarStageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarStageViewHolder =
        CarStageViewHolder(parent.inflate(R.layout.item_car_stage))

    override fun onBindViewHolder(vh: CarStageViewHolder, position: Int) {
        vh.containerView.findViewById<ImageView>(R.id.carStageImage)
            .setImageBitmap(currentList[position])
    }
}
