/*
 * Implements ImageLoader on the shared Picasso singleton by converting the domain Uri to an
 * Android Uri; a null Uri is passed through to Picasso unchanged when loading into a view, and
 * reported as a failure to a callback.
 */
package io.mercedesbenz.da.common.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import io.mercedesbenz.da.common.resource.DrawableResId
import io.mercedesbenz.da.domain.uri.Uri

object PicassoImageLoader : ImageLoader {

    private val picasso: Picasso = Picasso.get()

    // Picasso holds a Target only weakly, so each callback load's target is kept here until it reports.
    private val pendingTargets = mutableSetOf<Target>()

    /**
     * The placeholder default of NONE comes from the interface, because a Kotlin override cannot
     * declare its own default values.
     */
    override fun load(from: Uri?, into: ImageView, placeholder: DrawableResId) {
        picasso
            .load(from?.toAndroidUri())
            .applyPlaceholder(placeholder)
            .into(into)
    }

    /**
     * Hands the decoded bitmap or the load error to the callback as a Result, instead of binding
     * the image to a view. Picasso reports nothing but the preparation for a null Uri, so that is
     * a failure at once.
     */
    override fun load(from: Uri?, callback: (Result<Bitmap>) -> Unit) {
        if (from == null) return callback.invoke(Result.failure(IllegalArgumentException("No image Uri")))
        picasso
            .load(from?.toAndroidUri())
            .into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    pendingTargets.remove(this)
                    callback.invoke(Result.success(bitmap))
                }

                override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                    pendingTargets.remove(this)
                    callback.invoke(Result.failure(e))
                }

                // Callback loads have no placeholder to show, so the preparation step is ignored.
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
            }.also { pendingTargets.add(it) })
    }

    // Only sets a placeholder when one was actually given
    private fun RequestCreator.applyPlaceholder(placeholder: DrawableResId): RequestCreator =
        when (placeholder) {
            DrawableResId.NONE -> this
            else -> placeholder(placeholder.id)
        }
}
