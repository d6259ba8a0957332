/*
 * Keeps the uploaded picture in the app's cache folder.
 */
package com.ixtatia.mbappfamily.profile.picture

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

class ProfileImageCacheInteractorImpl(private val context: Context) : ProfileImageCacheInteractor {

    /**
     * Runs on the IO dispatcher and writes to one fixed name in the cache folder, so each call
     * overwrites the previous picture. PNG ignores the quality of 100. An IOException while
     * opening or writing yields null instead of a Uri.
     */
    override suspend fun cacheProfileImage(image: Bitmap): Uri? = withContext(Dispatchers.IO) {
        try {
            val file = File(context.cacheDir, FILE_NAME)
            file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        } catch (e: IOException) {
            null
        }
    }

    private companion object {
        const val FILE_NAME = "profile_picture.png"
    }
}
