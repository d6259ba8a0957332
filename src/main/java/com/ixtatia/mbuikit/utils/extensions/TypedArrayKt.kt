package com.ixtatia.mbuikit.utils.extensions

import android.content.res.TypedArray
import androidx.annotation.StyleableRes

/*
 * Reads of a TypedArray that may be null (no attributes given); a null array gives the default.
 */

fun TypedArray?.getInt(@StyleableRes index: Int, default: Int): Int = this?.getInt(index, default) ?: default

fun TypedArray?.getBoolean(@StyleableRes index: Int, default: Boolean): Boolean =
    this?.getBoolean(index, default) ?: default

fun TypedArray?.getResourceId(@StyleableRes index: Int, default: Int): Int =
    this?.getResourceId(index, default) ?: default

fun TypedArray?.getString(@StyleableRes index: Int, default: String?): String? = this?.getString(index) ?: default
