/*
 * Adapts ViewPager2 page changes so callers pass only a selection lambda.
 */
package io.mercedesbenz.da.screen.home.ui

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.registerOnPageSelectedCallback(callback: (position: Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        // Scroll events are not forwarded.
        override fun onPageSelected(position: Int) {
            callback.invoke(position)
        }
    })
}
