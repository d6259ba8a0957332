/*
 * An extra icon the app puts into the app-family shell's toolbar: what it shows and what a tap does.
 */
package com.ixtatia.mbappfamily.menu

import android.graphics.drawable.Drawable

interface MBAppFamilyToolbarIcon {

    val drawable: Drawable

    fun onClick()
}
