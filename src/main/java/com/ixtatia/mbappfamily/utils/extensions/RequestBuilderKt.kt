/*
 * Loads a Glide request into an image view and hands the loaded resource to [action] (which decides how the
 * view shows it); a failed load leaves the view as it was.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

fun <T : Any> RequestBuilder<T>.onResourceReady(imageView: ImageView, action: (ImageView, T) -> Unit) {
    into(object : CustomViewTarget<ImageView, T>(imageView) {
        override fun onResourceReady(resource: T, transition: Transition<in T>?) = action(view, resource)
        override fun onLoadFailed(errorDrawable: Drawable?) {}
        override fun onResourceCleared(placeholder: Drawable?) {}
    })
}
