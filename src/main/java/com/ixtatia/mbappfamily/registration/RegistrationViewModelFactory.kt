/*
 * Builds the registration screen's view model and wires it to the MBIngressKit user service and to
 * Android resource helpers. A feature toggle read inside create picks whether legal agreements
 * come from the TOAS or the CIAM service. The same flag also goes to the register-user interactor,
 * so the agreement step and the registration step follow the same path. The app, the login user
 * and the stage config are held by the factory and passed into every view model it creates.
 */
package com.ixtatia.mbappfamily.registration

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.featuretoggling.isFeatureToggleEnabled
import com.ixtatia.mbappfamily.implementation.AndroidDimensionProvider
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.SpannableTextLinkCreator
import com.ixtatia.mbappfamily.implementation.UserServiceProfileFieldsLoader
import com.ixtatia.mbappfamily.registration.interactor.CiamRegistrationLegalInteractor
import com.ixtatia.mbappfamily.registration.interactor.RegisterUserInteractorImpl
import com.ixtatia.mbappfamily.registration.interactor.RegistrationLegalInteractor
import com.ixtatia.mbappfamily.registration.interactor.ToasRegistrationLegalInteractor
import com.ixtatia.mbappfamily.tou.DisplayableAgreements
import com.ixtatia.mbappfamily.tou.ciam.CiamAgreementsService
import com.ixtatia.mbappfamily.tou.toas.ToasAgreementsService
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbingresskit.MBIngressKit

internal class RegistrationViewModelFactory(
    private val app: Application,
    private val user: LoginUser,
    private val stageConfig: StageConfig,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The toggle is read on each create call, so a change affects only view models created
        // afterwards.
        val useToasRegistration = isFeatureToggleEnabled("ris-sdk-show-toas-agreements")

        // modelClass is never inspected, so the cast to T is unchecked and the result is always a
        // RegistrationViewModel.
        @Suppress("UNCHECKED_CAST")
        return RegistrationViewModel(
            app,
            user,
            stageConfig,
            UserServiceProfileFieldsLoader(MBIngressKit.userService()),
            createLegalInteractor(useToasRegistration),
            RegisterUserInteractorImpl(MBIngressKit.userService(), useToasRegistration),
            SpannableTextLinkCreator(app),
            AndroidStringProvider(app.resources),
            AndroidDimensionProvider(app),
        ) as T
    }

    private fun createLegalInteractor(
        useToasRegistration: Boolean
    ): RegistrationLegalInteractor {
        // true wraps a ToasAgreementsService and false a CiamAgreementsService; both interactors
        // get the user's locale settings.
        return if (useToasRegistration) {
            createToasLegalInteractor()
        } else {
            createCiamLegalInteractor()
        }
    }

    private fun createToasLegalInteractor(): ToasRegistrationLegalInteractor {
        return ToasRegistrationLegalInteractor(
            DisplayableAgreements.Toas(ToasAgreementsService(MBIngressKit.userService())),
            user.userLocaleSettings
        )
    }

    private fun createCiamLegalInteractor(): CiamRegistrationLegalInteractor {
        return CiamRegistrationLegalInteractor(
            DisplayableAgreements.Ciam(CiamAgreementsService(MBIngressKit.userService())),
            user.userLocaleSettings
        )
    }
}
