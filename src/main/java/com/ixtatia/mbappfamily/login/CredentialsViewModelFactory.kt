/*
 * Builds a CredentialsViewModel for ViewModelProvider and creates its helpers: a string provider
 * over the app's resources, an error-message provider built on it, and a user-input error provider
 * wrapping that. It also creates an agreements service from the ingress kit's user service and the
 * app-wide ldsso parameters. The requested modelClass is never read.
 */
package com.ixtatia.mbappfamily.login

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.implementation.DefaultUserInputErrorMessageProvider
import com.ixtatia.mbappfamily.registration.RegistrationOption
import com.ixtatia.mbappfamily.tou.ldsso.LdssoAgreementsService
import com.ixtatia.mbingresskit.MBIngressKit

class CredentialsViewModelFactory(
    private val app: Application,
    private val userId: String?,
    private val allowedRegistrationOption: RegistrationOption,
    private val alternativeHeadline: String?
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val stringProvider = AndroidStringProvider(app.resources)
        // The view model and this error provider share one string provider instance.
        val errorMessageProvider = DefaultErrorMessageProvider(stringProvider)
        val userInputErrorMessageProvider = DefaultUserInputErrorMessageProvider(errorMessageProvider)
        // Every create call builds new helper and service instances.
        val viewModel = CredentialsViewModel(
            userId,
            allowedRegistrationOption,
            alternativeHeadline,
            LdssoAgreementsService(MBIngressKit.userService(), MBAppFamily.ldssoParameters()),
            stringProvider,
            userInputErrorMessageProvider,
            errorMessageProvider)

        // The caller gets a correct result only when it asks for CredentialsViewModel or one of
        // its supertypes.
        return viewModel as T
    }
}
