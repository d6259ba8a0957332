/*
 * Spaces the cells of the warning lamp grid evenly on every side.
 */
package io.mercedesbenz.da.feature.warninglamp.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.feature.warninglamp.R

class WarningLampItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelSize(R.dimen.warning_lamp_item_spacing)
        outRect.set(space, space, space, space)
    }
}
