/*
 * Gives each list row a small vertical gap and a large horizontal one, and widens the outer edge
 * of the first and last rows so the list ends get more space than the gaps between rows.
 */
package io.mercedesbenz.da.screen.mobility.ui

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.mercedesbenz.da.common.view.getFirstIndex
import io.mercedesbenz.da.common.view.getLastIndex
import io.mercedesbenz.da.screen.mobility.R

class MobilityItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val smallSpace = parent.context.resources.getDimensionPixelSize(R.dimen.ui_4dp)
        val bigSpace = parent.context.resources.getDimensionPixelSize(R.dimen.ui_16dp)
        val position = parent.getChildAdapterPosition(view)
        outRect.top = smallSpace
        outRect.bottom = smallSpace
        outRect.left = bigSpace
        outRect.right = bigSpace
        // Neighbouring rows each add the small space, so an inner gap is twice it. If the first
        // and last index are equal, only the first branch runs, so a single row keeps a small
        // bottom space.
        when (position) {
            state.getFirstIndex() -> {
                outRect.top = bigSpace
            }
            state.getLastIndex() -> {
                outRect.bottom = bigSpace
            }
        }
    }
}
