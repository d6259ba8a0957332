package com.ixtatia.mbuikit.widgets.layouts

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatia.mbuikit.R

/**
 * A card-like ConstraintLayout: raised by the kit's elevation on the kit's surface colour, unless
 * the layout gives a background of its own.
 */
open class MBElevatedConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        if (background == null) setBackgroundResource(R.color.mb_surface)
        if (elevation == 0f) elevation = resources.getDimension(R.dimen.mb_elevation)
    }
}
