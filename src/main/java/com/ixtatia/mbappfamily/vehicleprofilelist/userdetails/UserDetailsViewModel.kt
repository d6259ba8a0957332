/*
 * Holds the state and actions of a screen that shows one user assigned to a vehicle. The
 * constructor's user seeds the LiveData fields the view binds to, and init starts a profile
 * picture load that fills profileBitmap. Deleting and granting permanent access each take two
 * steps: an on… method sends a confirmation event with display text, then the view calls
 * deleteUser or allowPermanentAccess. Those refresh the token, call the user management service
 * and report through the success or failure events, with loading true while the work runs.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.userdetails

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixtatia.mbappfamily.utils.extensions.findDisplayNameOrEmpty
import com.ixtatia.mbappfamily.utils.extensions.isTemporary
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import java.text.SimpleDateFormat

class UserDetailsViewModel(
    app: Application,
    internal val finOrVin: String,
    internal val user: VehicleAssignedUser
) : AndroidViewModel(app) {
    val loading = MutableLiveData(false)
    val temporaryVisible = MutableLiveData(user.isTemporary)
    val email = MutableLiveData(user.email)
    val mobileNumber = MutableLiveData(user.mobileNumber)
    val displayName = MutableLiveData(user.displayName)
    /**
     * True only for a non-null, non-blank value, so "  " maps to false.
     */
    val emailVisible: LiveData<Boolean> = Transformations.map(email) { !it.isNullOrBlank() }
    val mobileNumberVisible: LiveData<Boolean> = Transformations.map(mobileNumber) { !it.isNullOrBlank() }
    /**
     * Each emission ORs into the current value, so once email or mobile number is visible this
     * stays true; with both blank it is false.
     */
    val contactInfoVisible = MediatorLiveData<Boolean>().apply {
        addSource(emailVisible) {
            value = it || value == true
        }
        addSource(mobileNumberVisible) {
            value = it || value == true
        }
    }

    val deleteUserEvent = MutableLiveEvent<String>()
    val deleteUserSuccessfulEvent = MutableLiveEvent<VehicleAssignedUser>()
    val deleteUserFailedEvent = MutableLiveUnitEvent()

    val allowPermanentAccessEvent = MutableLiveEvent<String>()
    val allowPermanentAccessSuccessfulEvent = MutableLiveEvent<VehicleAssignedUser>()
    val allowPermanentAccessFailedEvent = MutableLiveUnitEvent()

    /**
     * Left without a value until the image load started in init succeeds.
     */
    val profileBitmap = MutableLiveData<Bitmap>()

    private var imageTarget: FutureTarget<Bitmap>? = null

    init {
        loadImage()
    }

    private fun loadImage() {
        imageTarget = Glide.with(getApplication<Application>())
            .asBitmap()
            .load(user.profilePictureLink)
            .addListener(object : RequestListener<android.graphics.Bitmap> {
                // Returning true marks the failure as handled, and profileBitmap keeps no value.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<android.graphics.Bitmap>?, isFirstResource: Boolean): Boolean {
                    return true
                }

                override fun onResourceReady(resource: android.graphics.Bitmap, model: Any?, target: Target<android.graphics.Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // postValue may be called from any thread.
                    profileBitmap.postValue(resource)
                    return true
                }
            }
            )
            .submit()
    }

    /**
     * First step of deletion: asks the view to confirm with the user's name, and deleteUser does
     * the removal afterwards.
     */
    fun onDeleteUser() {
        deleteUserEvent.sendEvent(user.findDisplayNameOrEmpty())
    }

    fun deleteUser() {
        loading.postValue(true)
        // The service needs a current JWT, so the call runs only after the token refresh
        // completes.
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBCarKit.userManagementService().deleteUser(
                token.jwtToken.plainToken,
                finOrVin,
                user.authorizationId
            )
                .onComplete {
                    // The success event carries the removed user, and the onAlways below clears
                    // loading in either outcome.
                    deleteUserSuccessfulEvent.sendEvent(user)
                }
                .onFailure {
                    deleteUserFailedEvent.sendEvent()
                }
                .onAlways { _, _, _ ->
                    loading.postValue(false)
                }
        }.onFailure {
            // The service is never reached on this path, so loading is reset here.
            loading.postValue(false)
            deleteUserFailedEvent.sendEvent()
            MBLoggerKit.d("Failed to refresh token. ${it?.localizedMessage}")
        }
    }

    fun onAllowPermanentAccess() {
        // A null validUntil sends an empty string; otherwise the date-time is formatted with the
        // default locale's style.
        allowPermanentAccessEvent.sendEvent(user.validUntil?.let {
            SimpleDateFormat.getDateTimeInstance().format(it)
        }.orEmpty())
    }

    fun allowPermanentAccess() {
        loading.postValue(true)
        // Same flow as deleteUser, but it calls upgradeTemporaryUser.
        MBIngressKit.refreshTokenIfRequired().onComplete { token ->
            MBCarKit.userManagementService().upgradeTemporaryUser(
                token.jwtToken.plainToken,
                finOrVin,
                user.authorizationId
            )
                .onComplete {
                    allowPermanentAccessSuccessfulEvent.sendEvent(user)
                }
                .onFailure {
                    allowPermanentAccessFailedEvent.sendEvent()
                }
                .onAlways { _, _, _ ->
                    loading.postValue(false)
                }
        }.onFailure {
            // The service is never reached on this path, so loading is reset here.
            loading.postValue(false)
            allowPermanentAccessFailedEvent.sendEvent()
            MBLoggerKit.e("Failed to refresh token. ${it?.localizedMessage}")
        }
    }

    override fun onCleared() {
        super.onCleared()
        imageTarget?.let { Glide.with(getApplication<Application>()).clear(it) }
        imageTarget = null
    }
}
