/*
 * When invoked with a token, it asks the user service for profile picture bytes using the token's
 * plain JWT and routes the outcome to completion and failure handlers.
 */
package com.ixtatia.mbappfamily.utils.profilephotoloader

import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.Token

internal class LoadProfilePhotoAction(val loader: MasterUserProfilePhotoLoader,
                                      val callback: ProfilePhotoLoader.Callback)
    : (Token) -> Unit {
    override fun invoke(flowToken: Token) {
        // Both handlers receive this action, so they reach loader and callback through it.
        MBIngressKit.userService()
            .fetchProfilePictureBytes(flowToken.jwtToken.plainToken)
            .onComplete(ProfilePictureCompleteCallback(this))
            .onFailure(ProfilePictureFailureCallback(this))
            
    }
}
