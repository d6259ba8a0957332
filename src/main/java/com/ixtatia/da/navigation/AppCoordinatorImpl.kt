/*
 * Turns navigation requests into activity launches and external intents, all started from the
 * single FragmentActivity passed in. Most flows open a new screen on top of the current one, while
 * a few also finish the current activity to drop it from the back stack. Phone and map actions
 * hand off to other apps through dial and navigation URIs. Directions fall back to an alert dialog
 * when no app can handle the navigation intent.
 */
package com.ixtatia.da.navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.ixtatia.da.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.feature.bookingflow.ui.AppointmentFlowActivity
import io.mercedesbenz.da.feature.bookingflow.ui.BookingFlowActivity
import io.mercedesbenz.da.feature.dealership.ui.DealershipDetailsFlowActivity
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorFlowActivity
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorFlowActivity
import io.mercedesbenz.da.feature.learning.ui.HowToVideoFlowActivity
import io.mercedesbenz.da.feature.offerdetails.ui.OfferDetailsFlowActivity
import io.mercedesbenz.da.feature.postpayment.ui.PostPaymentFlowActivity
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDetailsFlowActivity
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampFlowActivity
import io.mercedesbenz.da.sdk.ui.LoginActivity
import io.mercedesbenz.da.domain.uri.Uri as DomainUri

class AppCoordinatorImpl(private val activity: FragmentActivity) : AppCoordinator {

    override fun startBookingFlow() {
        activity.startActivity(Intent(activity, BookingFlowActivity::class.java))
    }

    /**
     * Finishing the current screen before starting the booking flow means back from booking does
     * not return to the service details screen.
     */
    override fun startBookingFlowFromVehicleServiceDetails() {
        activity.finish()
        activity.startActivity(Intent(activity, BookingFlowActivity::class.java))
    }

    override fun warningLampSelected() {
        activity.startActivity(Intent(activity, WarningLampFlowActivity::class.java))
    }

    override fun howToVideoSelected() {
        activity.startActivity(Intent(activity, HowToVideoFlowActivity::class.java))
    }

    override fun finishedBookingSelected() {
        activity.startActivity(Intent(activity, AppointmentFlowActivity::class.java))
    }

    override fun dealershipSelected() {
        activity.startActivity(Intent(activity, DealershipDetailsFlowActivity::class.java))
    }

    override fun selectPreferredDealershipSelected() {
        activity.startActivity(Intent(activity, PreferredDealershipSelectorFlowActivity::class.java))
    }

    override fun findDealershipSelected() {
        activity.startActivity(Intent(activity, DealershipLocatorFlowActivity::class.java))
    }

    override fun userLoggedOut() {
        // Login is started before finishing, so the logged-out screen leaves the back stack and
        // back from login cannot reach it.
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }

    /**
     * ACTION_DIAL only opens the dialer pre-filled with the number and does not place the call.
     */
    override fun callDealership(dealership: Dealership) {
        activity.startActivity(
            Intent(
                Intent.ACTION_DIAL,
                Uri.fromParts("tel", dealership.phoneNumber.value, null)
            )
        )
    }

    override fun getDirectionsToDealership(dealership: Dealership) {
        // The navigation query is built from the street-and-number and zip-code-and-city strings
        // of the dealership address.
        with(dealership.address.components) {
            val intent = MapIntent(streetAndNumber, zipCodeAndCity)
            // resolveActivity returns null when no installed app handles this intent, which,
            // because the package is fixed, means that map app is missing or disabled; starting it
            // anyway would throw ActivityNotFoundException.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                showMapNotEnabledDialog()
            }
        }
    }

    override fun showInvoiceSummary() {
        activity.startActivity(Intent(activity, PostPaymentFlowActivity::class.java))
    }

    override fun showOfferDetails() {
        activity.startActivity(Intent(activity, OfferDetailsFlowActivity::class.java))
    }

    override fun vehicleServiceClicked() {
        activity.startActivity(Intent(activity, VehicleServiceDetailsFlowActivity::class.java))
    }

    /**
     * Builds a navigation intent pinned to one map app package, so no other app is offered to
     * answer it.
     */
    private fun MapIntent(street: String, address: String): Intent {
        // Street and city are joined with a comma, e.g. "Main St 1" and "12345 Town" give
        // google.navigation:q=Main St 1,12345 Town.
        return Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$street,$address"))
            .apply {
                setPackage("com.google.android.apps.maps")
            }
    }

    /**
     * Shown in place of launching directions; its one neutral button only dismisses it.
     */
    private fun showMapNotEnabledDialog() {
        MaterialAlertDialogBuilder(activity, R.style.AlertDialog)
            .setMessage(R.string.dealership__direction__map_not_enabled__message)
            .setNeutralButton(R.string.common__ok) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Converts the domain URI to an Android Uri and opens it with ACTION_VIEW; unlike directions,
     * there is no resolve check before starting.
     */
    override fun damageReportClicked(uri: DomainUri) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            uri.toAndroidUri()
        )
        activity.startActivity(intent)
    }
}
