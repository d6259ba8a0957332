/*
 * Builds the family apps list with the sign-in kit's token and user and the deep link kit's app
 * service.
 */
package com.ixtatia.mbappfamily.familyapps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit
import com.ixtatia.mbingresskit.MBIngressKit

class FamilyAppsViewModelFactory(private val noAppsText: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        FamilyAppsViewModel(IngressKitTokenProvider(), MBIngressKit.userService(), MBDeepLinkKit.appService(), noAppsText) as T
}
