/*
 * Resource lookups for AndroidViewModels through their Application context, which outlives any
 * activity.
 */
package com.ixtatia.mbuikit.utils.extensions

import android.app.Application
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

fun AndroidViewModel.getString(@StringRes stringRes: Int): String = getApplication<Application>().getString(stringRes)

/**
 * Returns a packed ARGB int, not a resource id.
 */
@ColorInt
fun AndroidViewModel.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(getApplication(), colorRes)
