/*
 * Handles navigation for the appointment flow inside its hosting activity. Showing details puts
 * AppointmentDetailsFragment into fragmentContainer, and a cancellation finishes the whole
 * activity.
 */
package io.mercedesbenz.da.feature.bookingflow.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import io.mercedesbenz.da.common.navigation.AppointmentFlowCoordinator
import io.mercedesbenz.da.feature.bookingflow.R
import io.mercedesbenz.da.screen.booking.ui.AppointmentDetailsFragment
import javax.inject.Inject

internal class AppointmentFlowCoordinatorImpl @Inject constructor(
    private val activity: FragmentActivity
) : AppointmentFlowCoordinator {

    /**
     * The fragment manager is read once at construction, so this object belongs to the single
     * activity it was injected with.
     */
    private val fragmentManager = activity.supportFragmentManager

    override fun showAppointmentDetails() {
        fragmentManager.commit {
            // The call uses add rather than replace and does not touch the back stack. Anything
            // already in the container stays underneath, and Back does not undo this transaction.
            add(R.id.fragmentContainer, AppointmentDetailsFragment())
        }
    }

    override fun appointmentCancelled() {
        activity.finish()
    }
}
