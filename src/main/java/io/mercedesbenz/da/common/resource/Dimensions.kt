/*
 * Converts dp to whole pixels using the app context's or a view's display metrics.
 */
package io.mercedesbenz.da.common.resource

import android.content.Context
import android.util.TypedValue
import android.view.View
import splitties.init.appCtx

public val Int.dp: Int get() = dpIn(this, appCtx)

public fun View.dp(value: Int): Int = dpIn(value, context)

/**
 * toInt truncates, so 1 dp at density 1.5 gives 1.
 */
private fun dpIn(value: Int, context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        context.resources.displayMetrics
    ).toInt()
