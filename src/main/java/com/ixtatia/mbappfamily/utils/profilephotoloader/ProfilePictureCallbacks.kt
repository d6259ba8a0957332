/*
 * The outcome handlers of LoadProfilePhotoAction: the bytes become a bitmap for the callback; bytes
 * that are no image count as a failure.
 */
package com.ixtatia.mbappfamily.utils.profilephotoloader

import android.graphics.BitmapFactory
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError

internal class ProfilePictureCompleteCallback(private val action: LoadProfilePhotoAction) : (ByteArray) -> Unit {
    override fun invoke(bytes: ByteArray) {
        val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if (photo != null) action.callback.onProfilePhotoLoaded(photo) else action.callback.onProfilePhotoFailed()
    }
}

internal class ProfilePictureFailureCallback(private val action: LoadProfilePhotoAction) : (ResponseError<out RequestError>?) -> Unit {
    override fun invoke(error: ResponseError<out RequestError>?) = action.callback.onProfilePhotoFailed()
}
