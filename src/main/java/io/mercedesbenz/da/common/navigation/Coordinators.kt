/*
 * Declares the navigation interfaces: a factory for each activity's app coordinator, the main
 * screen's tab switcher, and one coordinator per flow. The flow coordinators' methods either open
 * a screen or report a finished step.
 */
package io.mercedesbenz.da.common.navigation

import androidx.fragment.app.FragmentActivity
import io.mercedesbenz.da.domain.dealership.DealershipId

/** Gives the [AppCoordinator] of an activity. */
interface AppCoordinatorFactory {
    /**
     * Returns the coordinator bound to the given activity.
     */
    fun get(activity: FragmentActivity): AppCoordinator
}

/** Switches the tabs of the main screen. */
interface MainCoordinator {
    fun showHome()
    fun showWarningLamps()
    fun showLearning()
    fun showDealershipOverview()
}

interface AppointmentFlowCoordinator {
    fun showAppointmentDetails()
    /**
     * Unlike the show methods, this reports an outcome instead of naming a screen to open.
     */
    fun appointmentCancelled()
}

interface DealershipDetailsFlowCoordinator {
    fun showDealershipDetails()
}

interface DealershipLocatorFlowCoordinator {
    fun showFindDealership()
    fun showDealershipDetails()
    /**
     * This overload names the dealership by DealershipId; the one above takes no id.
     */
    fun showDealershipDetails(id: DealershipId)
    fun openSearch()
}

interface HowToVideoFlowCoordinator {
    fun showHowToVideoDetails()
}

interface PostPaymentFlowCoordinator {
    fun showInvoiceSummary()
    /**
     * Receives the description text itself, not an id.
     */
    fun showInvoiceDescriptionDetails(details: String)
}

interface PreferredDealershipSelectorFlowCoordinator {
    fun showSelectPreferredDealership()
    fun showConfirmSelectPreferredDealership()
    /**
     * The show, confirm and selected methods mark the steps of choosing a preferred dealership.
     */
    fun confirmSelectPreferredDealership()
    fun showDealershipDetails()
    fun openSearch()
    fun preferredDealershipSelected()
}

interface VehicleServiceDetailsFlowCoordinator {
    fun showVehicleServiceDetails()
}

interface WarningLampFlowCoordinator {
    fun showWarningLampDetails()
}
