/*
 * Creates the app-family menu view model for an Application and wires each collaborator to the
 * library singletons and MBAppFamily services it needs. create ignores the requested class and
 * always builds MBAppFamilyViewModel, so callers must request that type for the unchecked cast to
 * hold. Each helper builds a new interactor on every call, each with its own
 * IngressKitTokenProvider. Several helpers pass lambdas that forward events back to MBAppFamily.
 */
package com.ixtatia.mbappfamily.menu

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BuildConfig
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.menu.interactor.AgreementsInteractorImpl
import com.ixtatia.mbappfamily.menu.interactor.DeepLinkInteractorImpl
import com.ixtatia.mbappfamily.menu.interactor.LogoutInteractorImpl
import com.ixtatia.mbappfamily.menu.interactor.MenuVisibilityInteractorImpl
import com.ixtatia.mbappfamily.menu.interactor.PushRegistrationInteractorImpl
import com.ixtatia.mbappfamily.menu.interactor.UserInteractorImpl
import com.ixtatia.mbappfamily.menu.interactor.VehicleImageInteractor
import com.ixtatia.mbappfamily.menu.interactor.VehicleImageInteractorImpl
import com.ixtatia.mbappfamily.menu.interactor.VehicleInteractorImpl
import com.ixtatia.mbappfamily.settings.SettingsManager
import com.ixtatia.mbappfamily.utils.PngBitmapConverter
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit
import com.ixtatia.mbingresskit.MBIngressKit

class MBAppFamilyViewModelFactory(private val app: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val applicationInfo = app.applicationInfo
        // The debug argument is read from the installed package's flags: it is true exactly when
        // the FLAG_DEBUGGABLE bit is set.
        return MBAppFamilyViewModel(
                app,
                applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
                pushRegistrationInteractor(),
                userInteractor(),
                deepLinkInteractor(),
                agreementsInteractor(),
                vehicleInteractor(),
                vehicleImageInteractor(app),
                featureInteractor(),
                logoutInteractor()
        ) as T
    }

    private fun pushRegistrationInteractor(): PushRegistrationInteractorImpl {
        // SettingsManager.pushSettingsHandler() is also handed to the logout interactor below, so
        // push registration and logout both work through it.
        return PushRegistrationInteractorImpl(MBAppFamily.pushSettings(),
                MBAppFamily.appIdentifier(),
                IngressKitTokenProvider(),
                SettingsManager.pushSettingsHandler()
        )
    }

    private fun userInteractor(): UserInteractorImpl {
        return UserInteractorImpl(IngressKitTokenProvider(),
                MBIngressKit.userService(),
                MBAppFamily.featureToggleService()
        )
    }

    private fun deepLinkInteractor(): DeepLinkInteractorImpl {
        // The lambda defers the call, so MBAppFamily.onDeepLink() runs each time the interactor
        // invokes it, not once here.
        return DeepLinkInteractorImpl(IngressKitTokenProvider(),
                MBDeepLinkKit.appService(),
                { MBAppFamily.onDeepLink() })
    }

    private fun agreementsInteractor(): AgreementsInteractorImpl {
        return AgreementsInteractorImpl(
                MBAppFamily.featureToggleService(),
                MBAppFamily.periodicScheduler(app),
                MBAppFamily.pendingAgreementsStorage(),
                { MBAppFamily.onAgreementsUpdate() })
    }

    private fun vehicleInteractor(): VehicleInteractorImpl {
        // The MBCarKit object itself is passed alongside the vehicle service obtained from it.
        return VehicleInteractorImpl(
                MBCarKit,
                IngressKitTokenProvider(),
                MBAppFamily.foregroundObservable(),
                MBCarKit.vehicleService()
        )
    }

    private fun vehicleImageInteractor(context: Context): VehicleImageInteractor {
        // The context given by create is the Application, and it is captured by the lambda for
        // every later onVehicleImage call.
        return VehicleImageInteractorImpl(PngBitmapConverter(), { MBAppFamily.onVehicleImage(context) })
    }

    private fun featureInteractor(): MenuVisibilityInteractorImpl {
        // A build-time constant is combined with the runtime feature toggle service to decide menu
        // visibility.
        return MenuVisibilityInteractorImpl(
                BuildConfig.ALWAYS_SHOW_TRANSACTIONS,
                MBAppFamily.featureToggleService()
        )
    }

    private fun logoutInteractor(): LogoutInteractorImpl {
        // The MBAppFamily and MBCarKit objects themselves are passed to logout rather than
        // services taken from them.
        return LogoutInteractorImpl(SettingsManager.pushSettingsHandler(), MBAppFamily, MBCarKit)
    }
}
