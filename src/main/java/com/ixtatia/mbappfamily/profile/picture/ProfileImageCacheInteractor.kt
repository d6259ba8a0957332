package com.ixtatia.mbappfamily.profile.picture

import android.graphics.Bitmap
import android.net.Uri

/** Keeps the user's profile picture on the device. */
interface ProfileImageCacheInteractor {
    /** The picture's location, or null when it could not be stored. */
    suspend fun cacheProfileImage(image: Bitmap): Uri?
}
