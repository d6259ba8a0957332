/*
 * Stands in for the crop view of android-image-cropper (com.theartofdev.edmodo.cropper), which
 * Maven Central does not serve: it shows the picture, turns it, and gives the whole picture, as
 * turned, as the crop (no crop frame).
 */
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var bitmap: Bitmap? = null

    val croppedImage: Bitmap? get() = bitmap

    fun setImageUriAsync(uri: Uri?) {
        bitmap = uri?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        setImageBitmap(bitmap)
    }

    fun rotateImage(degrees: Int) {
        val source = bitmap ?: return
        bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
        setImageBitmap(bitmap)
    }
}
