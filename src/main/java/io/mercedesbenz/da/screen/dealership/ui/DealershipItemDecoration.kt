package io.mercedesbenz.da.screen.dealership.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.screen.dealership.R

/** Leaves room above the first and below the last dealership of the list; the items draw their own dividers. */
class DealershipItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val space = view.resources.getDimensionPixelSize(R.dimen.dealership_list_edge_space)
        if (position == 0) outRect.top = space
        if (position == state.itemCount - 1) outRect.bottom = space
    }
}
