/*
 * Spaces the rows of the product list: a gap below every row.
 */
package io.mercedesbenz.da.screen.products.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.screen.products.R

internal class ProductItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.booking_product_item_space)
    }
}
