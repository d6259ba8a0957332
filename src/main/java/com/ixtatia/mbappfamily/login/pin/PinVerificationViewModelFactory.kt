/*
 * Builds a PinVerificationViewModel and picks its collaborators by pinVerificationMode. LOGIN mode
 * pairs a user-service TAN request with a Keycloak login through the ingress kit. VERIFICATION
 * mode uses the verification service, with its own new IngressKitTokenProvider, for both the TAN
 * request and the credential check. One AndroidStringProvider is created per call and shared by
 * the view model and the DefaultErrorMessageProvider.
 */
package com.ixtatia.mbappfamily.login.pin

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.business.CountDownTimer
import com.ixtatia.mbappfamily.implementation.AndroidCountDownTimer
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.login.pin.interactor.CredentialsLoginInteractor
import com.ixtatia.mbappfamily.login.pin.interactor.CredentialsVerificationInteractor
import com.ixtatia.mbappfamily.login.pin.interactor.RequestTanLoginInteractorImpl
import com.ixtatia.mbappfamily.login.pin.interactor.RequestTanVerificationInteractorImpl
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.VerificationType
import java.util.Locale

class PinVerificationViewModelFactory(
    private val app: Application,
    private val isRegistration: Boolean,
    private val user: LoginUser,
    private val pinVerificationMode: PinVerificationMode,
    private val pinVerificationType: VerificationType
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast is unchecked because modelClass is never consulted: the result is always a
     * PinVerificationViewModel, whatever class was asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val stringProvider = AndroidStringProvider(app.resources)
        val requestTanInteractor = when (pinVerificationMode) {
            PinVerificationMode.LOGIN -> RequestTanLoginInteractorImpl(MBIngressKit.userService(), countryCodeProvider())
            PinVerificationMode.VERIFICATION -> RequestTanVerificationInteractorImpl(IngressKitTokenProvider(), MBIngressKit.verificationService(), pinVerificationType)
        }
        val verificationInteractor = when (pinVerificationMode) {
            PinVerificationMode.LOGIN -> CredentialsLoginInteractor(MBIngressKit)
            PinVerificationMode.VERIFICATION -> CredentialsVerificationInteractor(IngressKitTokenProvider(), MBIngressKit.verificationService(), pinVerificationType)
        }
        val timer: CountDownTimer = AndroidCountDownTimer()
        val errorMessageProvider = DefaultErrorMessageProvider(stringProvider)

        return PinVerificationViewModel(
            isRegistration,
            user,
            requestTanInteractor,
            verificationInteractor,
            timer,
            stringProvider,
            errorMessageProvider
        ) as T
    }

    /**
     * Returns a lambda rather than a string, so the country is read from the default Locale on
     * each TAN request, not once when the view model is built. For example, the locale de_DE
     * yields "DE".
     */
    private fun countryCodeProvider(): () -> String {
        return {
            val locale = Locale.getDefault()
            val countryCode = locale.country.toUpperCase(locale)
            countryCode
        }
    }
}
