/*
 * Builds the splash view model against the selected endpoint. The data privacy consent is
 * required in the CN region only.
 */
package com.ixtatia.mbappfamily.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.splash.interactor.SplashInteractorImpl
import com.ixtatia.mbingresskit.MBIngressKit

internal class SplashViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val region = MBAppFamily.selectedRegion()
        return SplashViewModel(
            SplashInteractorImpl(
                MBAppFamily.userSettings(),
                MBIngressKit.authenticationService(),
                Endpoint(region, MBAppFamily.selectedStage()),
                showDataPrivacyConsent = region == Region.CN
            )
        ) as T
    }
}
