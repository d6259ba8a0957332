/*
 * Holds the title, icon, tint color and tap callback of one revealed swipe button.
 */
package com.ixtatia.mbreachmekit.presentation.messageoverview

import android.graphics.drawable.Drawable

data class SwipeRevealAction(val title: String, val icon: Drawable, val color: Int, val listener: () -> Unit)
