/*
 * Loads an image from a possibly null Uri, either into a callback as a Result bitmap or straight
 * into an ImageView.
 */
package io.mercedesbenz.da.common.image

import android.graphics.Bitmap
import android.widget.ImageView
import io.mercedesbenz.da.common.resource.DrawableResId
import io.mercedesbenz.da.domain.uri.Uri

interface ImageLoader {
    fun load(from: Uri?, callback: (Result<Bitmap>) -> Unit)
    fun load(from: Uri?, into: ImageView, placeholder: DrawableResId = DrawableResId.NONE)
}
