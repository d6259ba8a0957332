/*
 * Inflates a layout resource straight into this view group as its children.
 */
package com.ixtatia.mbreachmekit.utils.extensions

import android.view.LayoutInflater
import android.view.ViewGroup

internal fun ViewGroup.inflateAndAttach(layoutId: Int) {
    LayoutInflater.from(context).inflate(layoutId, this, true)
}
