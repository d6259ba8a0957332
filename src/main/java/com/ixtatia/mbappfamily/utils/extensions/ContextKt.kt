package com.ixtatia.mbappfamily.utils.extensions

import android.content.Context
import androidx.annotation.StringRes

/**
 * The string in the locale the app shows its content in.
 */
fun Context.getStringForCPDLocale(@StringRes stringRes: Int): String =
    getString(stringRes)
