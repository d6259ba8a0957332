package com.ixtatia.mbuikit.widgets

import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.FontRes

/**
 * A text widget of the kit: it names its default text size and font.
 */
interface BaseTextStyleable {

    @DimenRes
    fun getDefaultFontSize(): Int

    @FontRes
    fun getFontFamily(): Int
}

/** Gives the widget its default text size unless the layout sets android:textSize. */
internal fun <T> T.applyDefaultFontSize(attrs: AttributeSet?) where T : TextView, T : BaseTextStyleable {
    val sizeSet = attrs?.let { set ->
        context.obtainStyledAttributes(set, intArrayOf(android.R.attr.textSize)).run {
            hasValue(0).also { recycle() }
        }
    } ?: false
    if (!sizeSet) setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(getDefaultFontSize()))
}
