package com.ixtatia.mbappfamily.utils.bindings

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image at [url]; [placeholder] shows meanwhile, and the image at [fallbackUrl] when
 * [url] cannot be loaded.
 */
@BindingAdapter(value = ["imageUrl", "fallbackUrl", "placeholder"], requireAll = false)
fun loadImageFromUrl(imageView: ImageView, url: String?, fallbackUrl: String?, placeholder: Drawable?) {
    val glide = Glide.with(imageView)
    glide.load(url)
        .placeholder(placeholder)
        .error(fallbackUrl?.let { glide.load(it) })
        .into(imageView)
}

/**
 * Loads the image at [url] as the view's image resource once it is ready, keeping the current
 * image until then.
 */
@BindingAdapter("imageUrlAsResource")
fun loadImageFromUrlAsResource(imageView: ImageView, url: String?) {
    Glide.with(imageView).load(url).into(object : CustomViewTarget<ImageView, Drawable>(imageView) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.setImageDrawable(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceCleared(placeholder: Drawable?) {}
    })
}

/** Turns the image upside down while [rotated] (an expand arrow pointing up). */
@BindingAdapter("rotateImage")
fun rotateImage(imageView: ImageView, rotated: Boolean) {
    imageView.rotation = if (rotated) HALF_TURN else 0f
}

@BindingAdapter("colorFilter")
fun setColorFilter(imageView: ImageView, @ColorInt color: Int) {
    imageView.setColorFilter(color)
}

@BindingAdapter("imageBitmap")
fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
    imageView.setImageBitmap(bitmap)
}

private const val HALF_TURN = 180f
