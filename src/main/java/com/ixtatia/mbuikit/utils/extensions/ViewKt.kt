package com.ixtatia.mbuikit.utils.extensions

import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat

/** Converts [dp] to whole pixels of this view's display. */
fun View.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

@ColorInt
fun View.findColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun View.getDimenPx(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

/** The styled attributes of [attrs], or null when the view was built in code (no attributes). */
fun View.obtainTypedArrayOrNull(attrs: AttributeSet?, @StyleableRes styleable: IntArray): TypedArray? =
    attrs?.let { context.obtainStyledAttributes(it, styleable) }
