/*
 * Builds the unit settings view model on the user service of the sign-in kit.
 */
package com.ixtatia.mbappfamily.units

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.units.interactor.UnitSettingsInteractorImpl
import com.ixtatia.mbingresskit.MBIngressKit

@Suppress("UNUSED_PARAMETER")
class UnitSettingsViewModelFactory(activity: Activity) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        UnitSettingsViewModel(UnitSettingsInteractorImpl(IngressKitTokenProvider(), MBIngressKit.userService())) as T
}
