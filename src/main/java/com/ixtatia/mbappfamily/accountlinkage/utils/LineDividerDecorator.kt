/*
 * Builds a RecyclerView divider in the account linkage style. Height and start inset come from
 * dimension resources in pixels and are divided by screen density, then truncated to Int. The same
 * inset is used at both ends, and no divider follows the last item.
 */
package com.ixtatia.mbappfamily.accountlinkage.utils

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.LineDividerDecorator

/**
 * Creates a [LineDividerDecorator] that matches account linkage ui style guide.
 * @param context the current context
 * @return new instance of [LineDividerDecorator]
 */
fun LineDividerDecorator.Companion.createForAccountLinkage(context: Context): RecyclerView.ItemDecoration {
    val dpScale = context.resources.displayMetrics.density;
    // Example: a 48 px margin at density 3.0 gives 16. Truncation means 7 px at density 3.0 gives
    // 2, not 2.33.
    val divHeight = (context.resources.getDimension(R.dimen.mb_divider_height) / dpScale).toInt()
    val start = (context.resources.getDimension(R.dimen.mb_margin_default) / dpScale).toInt()

    return LineDividerDecorator(
        ContextCompat.getColor(context, R.color.mb_divider_color),
        height = divHeight,
        start = start,
        end = start,
        showLastDivider = false
    )
}
