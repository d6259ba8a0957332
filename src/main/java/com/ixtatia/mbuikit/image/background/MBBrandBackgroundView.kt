package com.ixtatia.mbuikit.image.background

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** Full-size background showing the extended art of a [Brand]. */
class MBBrandBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
        setBrand(Brand.MERCEDES)
    }

    /** null shows the default brand's art. */
    fun setBrand(brand: Brand?) {
        setImageResource(MBBackgroundImageProvider.getDrawableRes(MBBackgroundImageProvider.Mode.EXTENDED, brand ?: Brand.MERCEDES))
    }
}
