/*
 * Pairs each theme choice with the Android style resource id it applies, held in value.
 */
package com.ixtatia.mbreachmekit

public enum class MBReachMeKitTheme(internal val value: Int) {
    LIGHT(R.style.LightTheme),
    DARK(R.style.DarkTheme)
}
