/*
 * Maps a brand and a display mode to one of eight background drawables and loads the chosen one
 * through ContextCompat. getDrawableRes picks the resource with nested exhaustive whens, and
 * getDrawable resolves that id against the given context.
 */
package com.ixtatia.mbuikit.image.background

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ixtatia.mbuikit.R

/**
 * The background art of a brand, for a compact (list, header) or an extended (full screen) area.
 */
object MBBackgroundImageProvider {

    enum class Mode {
        COMPACT,
        EXTENDED
    }

    @DrawableRes
    fun getDrawableRes(mode: Mode, brand: Brand): Int = when (mode) {
        Mode.COMPACT -> when (brand) {
            // SCLASS shares the Mercedes drawable, so five brands map to four resources per mode.
            Brand.MERCEDES, Brand.SCLASS -> R.drawable.mb_bg_compact_mercedes
            Brand.AMG -> R.drawable.mb_bg_compact_amg
            Brand.EQ -> R.drawable.mb_bg_compact_eq
            Brand.MAYBACH -> R.drawable.mb_bg_compact_maybach
        }
        Mode.EXTENDED -> when (brand) {
            Brand.MERCEDES, Brand.SCLASS -> R.drawable.mb_bg_extended_mercedes
            Brand.AMG -> R.drawable.mb_bg_extended_amg
            Brand.EQ -> R.drawable.mb_bg_extended_eq
            Brand.MAYBACH -> R.drawable.mb_bg_extended_maybach
        }
    }

    /**
     * requireNotNull turns a missing drawable into an IllegalArgumentException instead of null.
     */
    fun getDrawable(context: Context, mode: Mode, brand: Brand): Drawable =
        requireNotNull(ContextCompat.getDrawable(context, getDrawableRes(mode, brand)))
}
