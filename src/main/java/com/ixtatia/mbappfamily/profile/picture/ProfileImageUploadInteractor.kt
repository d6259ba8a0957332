package com.ixtatia.mbappfamily.profile.picture

import android.graphics.Bitmap

/** Uploads a new profile picture of the user. */
interface ProfileImageUploadInteractor {

    fun uploadProfileImage(image: Bitmap, callback: Callback)

    /** Whether an upload is running. */
    fun isLoading(): Boolean

    interface Callback {
        fun onUploadSuccess(image: Bitmap)
        fun onNetworkError()
    }
}
