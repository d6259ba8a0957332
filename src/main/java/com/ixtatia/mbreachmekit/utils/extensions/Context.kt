/*
 * Reads the theme's inverse primary text color, returning 0 when it is not a color, and recycles
 * the typed array before returning.
 */
package com.ixtatia.mbreachmekit.utils.extensions

import android.content.Context
import android.util.TypedValue

fun Context.getInversePrimaryColor(): Int {
    return obtainStyledAttributes(
        TypedValue().data, intArrayOf(android.R.attr.textColorPrimaryInverse))
        .run {
            val color = getColor(0, 0)
            recycle()
            color
        }
}
