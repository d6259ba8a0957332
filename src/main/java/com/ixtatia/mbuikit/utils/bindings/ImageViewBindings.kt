/*
 * Data binding adapter that sets an ImageView's image from a drawable resource id.
 */
package com.ixtatia.mbuikit.utils.bindings

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

/** Shows the drawable [drawableRes]; 0 clears the image. */
@BindingAdapter("drawableFromRes")
fun setDrawableFromRes(imageView: ImageView, @DrawableRes drawableRes: Int) {
    // Resource id 0 is invalid, so it clears the image.
    if (drawableRes != 0) imageView.setImageResource(drawableRes) else imageView.setImageDrawable(null)
}
