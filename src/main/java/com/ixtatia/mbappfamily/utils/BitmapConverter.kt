package com.ixtatia.mbappfamily.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/** Encodes a bitmap to bytes. */
interface BitmapConverter {
    fun convert(bitmap: Bitmap): ByteArray
}

/** Encodes a bitmap as PNG. */
class PngBitmapConverter : BitmapConverter {
    override fun convert(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, PNG_QUALITY, it) }.toByteArray()

    private companion object {
        const val PNG_QUALITY = 100
    }
}

fun Bitmap.convertWith(converter: BitmapConverter): ByteArray = converter.convert(this)

/**
 * Scales the bitmap down to fit [maxWidth] x [maxHeight], keeping its aspect ratio; a bitmap that
 * fits already is returned as it is.
 */
fun Bitmap.resizeBitmap(maxWidth: Int, maxHeight: Int): Bitmap {
    val scale = minOf(maxWidth.toFloat() / width, maxHeight.toFloat() / height)
    if (scale >= 1f) return this
    return Bitmap.createScaledBitmap(this, (width * scale).toInt().coerceAtLeast(1), (height * scale).toInt().coerceAtLeast(1), true)
}

/** Decodes the image bytes and scales them down like [Bitmap.resizeBitmap]; null when the bytes are no image. */
fun ByteArray.resizeBitmap(maxWidth: Int, maxHeight: Int): Bitmap? =
    BitmapFactory.decodeByteArray(this, 0, size)?.resizeBitmap(maxWidth, maxHeight)
