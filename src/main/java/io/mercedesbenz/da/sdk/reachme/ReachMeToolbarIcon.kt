/*
 * Toolbar button that shows a white-tinted mail icon and opens the reach-me inbox when tapped.
 */
package io.mercedesbenz.da.sdk.reachme

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.ixtatia.mbappfamily.menu.MBAppFamilyToolbarIcon

import io.mercedesbenz.da.sdk.R

class ReachMeToolbarIcon(private val context: Context) : MBAppFamilyToolbarIcon {
    /**
     * The drawable is built anew on each read. If the icon resource cannot be loaded, an empty
     * GradientDrawable keeps the property non-null.
     */
    override val drawable: Drawable
        get() = (
            ContextCompat.getDrawable(context, R.drawable.ic_email)?.apply {
                // SRC_ATOP paints white only over the icon's opaque pixels, so the icon keeps its
                // shape.
                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(context, R.color.mb_white), BlendModeCompat.SRC_ATOP)
            } ?: GradientDrawable()
            )

    override fun onClick() = context.startActivity(Intent(context, ReachMeInboxActivity::class.java))
}
