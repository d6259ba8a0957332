/*
 * Material switch of the kit, which takes its look from the theme's switchStyle attribute unless
 * the caller passes another default style.
 */
package com.ixtatia.mbuikit.widgets.switches

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial

class MBSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.switchStyle
) : SwitchMaterial(context, attrs, defStyleAttr)
