/*
 * Builds CertificateErrorViewModel with the store link lookup of the activity's app: its entry among the family
 * apps, else its market URL.
 */
package com.ixtatia.mbappfamily.security.certificatepinning

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.business.MarketUrlGenerator
import com.ixtatia.mbappfamily.security.certificatepinning.interactor.StoreUrlInteractorImpl
import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit

class CertificateErrorViewModelFactory(private val activity: Activity) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val packageName = activity.packageName
        val interactor = StoreUrlInteractorImpl(packageName, MBDeepLinkKit.appService(), MarketUrlGenerator(packageName))
        return CertificateErrorViewModel(interactor) as T
    }
}
