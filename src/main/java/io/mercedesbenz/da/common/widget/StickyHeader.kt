package io.mercedesbenz.da.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * A header view laid over a list; it shows the data of the header item that the list's first
 * visible item belongs to, bound through [setOnBindDataListener].
 */
class StickyHeaderContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var onBindData: ((Int) -> Unit)? = null
    private var boundPosition = RecyclerView.NO_POSITION

    fun setOnBindDataListener(listener: (Int) -> Unit) {
        onBindData = listener
        boundPosition = RecyclerView.NO_POSITION
    }

    internal fun bind(headerPosition: Int) {
        if (headerPosition != boundPosition) {
            boundPosition = headerPosition
            onBindData?.invoke(headerPosition)
        }
    }
}

/**
 * Keeps [container] bound to the last header item (as [isHeader] tells) at or before the first
 * visible item of the list, or to the first item when none precedes it.
 */
class StickyHeaderItemDecoration(
    private val container: StickyHeaderContainer,
    private val isHeader: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val firstChild = parent.getChildAt(0) ?: return
        val firstPosition = parent.getChildAdapterPosition(firstChild)
        if (firstPosition == RecyclerView.NO_POSITION) return
        val headerPosition = (firstPosition downTo 0).firstOrNull(isHeader) ?: 0
        container.bind(headerPosition)
    }
}
