/*
 * Creates NewVersionAgreementsPickViewModel with its whole dependency chain built from the
 * Application. The interactor wraps a NewVersionAgreementsService over MBIngressKit's user service
 * and an IngressKitTokenProvider. The error message provider and item creator take their text from
 * the app resources.
 */
package com.ixtatia.mbappfamily.tou.newversion

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.implementation.AndroidColorProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.tou.soe.items.SoeItemsCreator
import com.ixtatia.mbingresskit.MBIngressKit

class NewVersionAgreementsPickViewModelFactory(private val app: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A single string provider is shared by the error message provider and the item creator.
        val str: StringProvider = AndroidStringProvider(app.resources)
        // modelClass is ignored, so the unchecked cast to T holds only when this factory is used
        // for NewVersionAgreementsPickViewModel.
        return NewVersionAgreementsPickViewModel(
                NewVersionAgreementsInteractorImpl(
                        NewVersionAgreementsService(MBIngressKit.userService()),
                        IngressKitTokenProvider()
                ),
                DefaultErrorMessageProvider(str),
                SoeItemsCreator(str, AndroidColorProvider(app))
        ) as T
    }
}
