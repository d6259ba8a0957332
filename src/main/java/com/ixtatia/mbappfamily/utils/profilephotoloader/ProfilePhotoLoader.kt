/*
 * A contract for loading a profile picture; the result comes back through either of the two
 * callback methods.
 */
package com.ixtatia.mbappfamily.utils.profilephotoloader

import android.graphics.Bitmap

/** Loads a user's profile picture. */
interface ProfilePhotoLoader {

    fun loadProfilePhoto(callback: Callback)

    interface Callback {
        fun onProfilePhotoLoaded(photo: Bitmap)
        fun onProfilePhotoFailed()
    }
}
