/*
 * Spaces the rows of the timeslot list: a gap below every row.
 */
package io.mercedesbenz.da.screen.timeslot.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.screen.timeslot.R

internal class TimeslotItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.ui_4dp)
    }
}
