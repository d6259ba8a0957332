/*
 * Builds the verification view model on the user service of the sign-in kit.
 */
package com.ixtatia.mbappfamily.profile.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbingresskit.MBIngressKit

internal class VerificationViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        VerificationViewModel(IngressKitTokenProvider(), MBIngressKit.userService()) as T
}
