/*
 * Uploads the picture as JPEG to the user server with a fresh token.
 */
package com.ixtatia.mbappfamily.profile.picture

import android.graphics.Bitmap
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.common.TokenProviderCallback
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import java.io.ByteArrayOutputStream

class ProfileImageUploadInteractorImpl(
    private val userService: UserService,
    private val tokenProvider: TokenProvider
) : ProfileImageUploadInteractor {

    @Volatile
    private var loading = false

    override fun isLoading(): Boolean = loading

    /**
     * Sets loading before anything else and clears it on each of the three outcomes: upload done,
     * upload failed and token failed. The bitmap is compressed on the caller's thread before the
     * token is requested. The callback gets the original bitmap, not the uploaded JPEG.
     */
    override fun uploadProfileImage(image: Bitmap, callback: ProfileImageUploadInteractor.Callback) {
        loading = true
        val bytes = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }.toByteArray()
        tokenProvider.requestToken(object : TokenProviderCallback {
            override fun onTokenReceived(token: String) {
                userService.updateProfilePicture(token, bytes)
                    .onComplete { loading = false; callback.onUploadSuccess(image) }
                    .onFailure { loading = false; callback.onNetworkError() }
            }

            override fun onRequestFailed(error: ResponseError<out RequestError>?) {
                loading = false
                callback.onNetworkError()
            }
        })
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
