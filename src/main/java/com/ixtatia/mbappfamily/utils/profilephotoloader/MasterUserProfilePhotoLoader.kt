/*
 * Loads the picture of the signed-in (master) user: a current token first, then the picture bytes.
 */
package com.ixtatia.mbappfamily.utils.profilephotoloader

import com.ixtatia.mbingresskit.MBIngressKit

internal class MasterUserProfilePhotoLoader : ProfilePhotoLoader {
    override fun loadProfilePhoto(callback: ProfilePhotoLoader.Callback) {
        MBIngressKit.refreshTokenIfRequired()
            .onComplete(LoadProfilePhotoAction(this, callback))
            .onFailure { callback.onProfilePhotoFailed() }
    }
}
