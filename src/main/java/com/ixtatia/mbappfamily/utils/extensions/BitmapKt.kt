/*
 * Extension helpers that wrap a Bitmap in a BitmapDrawable built from given resources, make an
 * ARGB_8888 mutable copy, or encode the bitmap as JPEG bytes in memory.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import java.io.ByteArrayOutputStream

/**
 *
 * Returns a [BitmapDrawable] of [this].
 */
fun Bitmap.toBitmapDrawable(context: Context) = BitmapDrawable(context.resources, this)

/**
 *
 * Returns a [BitmapDrawable] of [this].
 */
fun Bitmap.toBitmapDrawable(resources: Resources) = BitmapDrawable(resources, this)

/**
 *
 * Returns a mutable [Bitmap] of [this].
 */
fun Bitmap.mutable(): Bitmap = copy(Bitmap.Config.ARGB_8888, true)

/**
 *
 * Returns [this] as a [ByteArray].
 */
fun Bitmap.toByteArray(quality: Int): ByteArray {
    val stream = ByteArrayOutputStream()
    // The format is always JPEG, so any alpha channel is not kept; quality goes straight to
    // compress, which expects 0 to 100.
    compress(Bitmap.CompressFormat.JPEG, quality, stream)
    return stream.toByteArray()
}
