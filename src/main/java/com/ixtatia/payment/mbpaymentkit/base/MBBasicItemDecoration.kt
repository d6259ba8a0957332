/*
 * Spaces the rows of a list: first and last offsets above the first and below the last row,
 * vertical between rows, horizontal on both sides.
 */
package com.ixtatia.payment.mbpaymentkit.base

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class MBBasicItemDecoration(
  private val first: Int,
  private val last: Int,
  private val vertical: Int,
  private val horizontal: Int
) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    val count = parent.adapter?.itemCount ?: 0
    outRect.left = horizontal
    outRect.right = horizontal
    outRect.top = if (position == 0) first else vertical
    outRect.bottom = if (position == count - 1) last else 0
  }
}
