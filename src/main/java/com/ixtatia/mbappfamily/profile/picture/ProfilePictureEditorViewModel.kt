/*
 * Runs the profile picture editor screen: the rotate, cancel and crop-confirm actions become
 * one-shot events, and a confirmed cropped bitmap is uploaded and then cached locally. The upload
 * result comes back through the interactor's callback. On success, the returned bitmap is cached
 * inside a coroutine, and its result decides whether to send the success event with the cached Uri
 * or the cache-failure event. progressVisible turns true when the upload starts. It turns false on
 * a network error or once caching ends, whichever way caching goes.
 */
package com.ixtatia.mbappfamily.profile.picture

import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

import kotlinx.coroutines.launch

internal class ProfilePictureEditorViewModel(
    uri: Uri?,
    private val cacheInteractor: ProfileImageCacheInteractor,
    private val uploadInteractor: ProfileImageUploadInteractor
) : ViewModel() {

    val imageUri = MutableLiveData(uri)

    val rotateEvent = MutableLiveEvent<Unit>()
    val cancelEvent = MutableLiveEvent<Unit>()
    val imageCropConfirmedEvent = MutableLiveEvent<Unit>()

    val successEvent = MutableLiveEvent<Uri>()

    val progressVisible = MutableLiveData(false)
    val uploadFailedEvent = MutableLiveEvent<Unit>()
    val cachedFailedEvent = MutableLiveEvent<Unit>()

    fun uploadProfileImage(croppedImage: Bitmap) {
        onLoadingStarted()

        uploadInteractor.uploadProfileImage(croppedImage, object : ProfileImageUploadInteractor.Callback {
            override fun onUploadSuccess(image: Bitmap) {
                cacheProfileImage(image)
            }

            override fun onNetworkError() {
                onUploadFailed()
            }
        })
    }

    private fun cacheProfileImage(image: Bitmap) {
        viewModelScope.launch {
            val uri = cacheInteractor.cacheProfileImage(image)

            if (uri != null) {
                onCacheSuccess(uri)
            } else {
                onCachedFailed()
            }

            // This runs after either branch, so the spinner is hidden whether or not caching
            // produced a Uri.
            onLoadingFinished()
        }
    }

    fun onRotate() {
        // These actions are gated on the upload interactor's own loading flag, not on
        // progressVisible, so taps made during an upload send no event.
        if (!uploadInteractor.isLoading()) {
            rotateEvent.sendEvent(Unit)
        }
    }

    fun onCancel() {
        if (!uploadInteractor.isLoading()) {
            cancelEvent.sendEvent(Unit)
        }
    }

    fun onImageCropConfirmed() {
        if (!uploadInteractor.isLoading()) {
            imageCropConfirmedEvent.sendEvent(Unit)
        }
    }

    private fun onUploadFailed() {
        onLoadingFinished()
        uploadFailedEvent.sendEvent(Unit)
    }

    private fun onCacheSuccess(uri: Uri) {
        successEvent.sendEvent(uri)
    }

    private fun onCachedFailed() {
        cachedFailedEvent.sendEvent(Unit)
    }

    private fun onLoadingStarted() {
        // postValue is used instead of setValue, so the flag can be updated from the upload
        // callback whatever thread it arrives on.
        progressVisible.postValue(true)
    }

    private fun onLoadingFinished() {
        progressVisible.postValue(false)
    }
}
