/*
 * Spaces the videos of a category's horizontal list apart.
 */
package io.mercedesbenz.da.feature.learning.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.feature.learning.R

class HowToVideoCategoryItemDecorator : RecyclerView.ItemDecoration() {
    /**
     * Puts the same spacing on the left and right of every item and none above or below, so two
     * neighbouring items end up two spacings apart. The dimension is read again for each item.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelSize(R.dimen.howto_video_item_spacing)
        outRect.set(space, 0, space, 0)
    }
}
