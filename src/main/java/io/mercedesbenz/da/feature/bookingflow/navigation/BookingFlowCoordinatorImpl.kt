/*
 * Moves the booking flow forward screen by screen in one fragmentContainer. The order is
 * dealership list, then car details (skipped when the SDK supplied every car detail), products,
 * mobility, timeslots and summary. Each step after the list replaces the current fragment and
 * pushes a named back-stack entry, so Back walks back one step at a time. The ongoing booking
 * repository is read only to decide whether to skip car details. Submitting or cancelling finishes
 * the activity, and openSearch swaps in the search screen with shared-element transitions.
 */
package io.mercedesbenz.da.feature.bookingflow.navigation

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import io.mercedesbenz.da.common.fragment.addSharedElement
import io.mercedesbenz.da.common.fragment.findFragmentById
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.domain.booking.OngoingBookingRepository
import io.mercedesbenz.da.feature.bookingflow.R
import io.mercedesbenz.da.screen.booking.ui.BookingSummaryFragment
import io.mercedesbenz.da.screen.cardetails.ui.CarDetailsFragment
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipListFragment
import io.mercedesbenz.da.screen.dealership.ui.BookingDealershipSearchFragment
import io.mercedesbenz.da.screen.mobility.ui.MobilityFragment
import io.mercedesbenz.da.screen.products.ui.ProductsFragment
import io.mercedesbenz.da.screen.timeslot.ui.TimeslotsFragment
import javax.inject.Inject

internal class BookingFlowCoordinatorImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val ongoingBookingRepo: OngoingBookingRepository
) : BookingFlowCoordinator {

    /**
     * The manager is taken from the injected activity once, so every transaction below runs on
     * that activity's fragments.
     */
    private val fragmentManager = activity.supportFragmentManager

    override fun showDealerships() {
        fragmentManager.commit {
            // This is the entry screen and is not added to the back stack. It replaces whatever is
            // in the container, and later Back presses pop back to it.
            replace(R.id.fragmentContainer, BookingDealershipListFragment())
        }
    }

    override fun dealershipSubmitted() {
        // The ongoing booking must already exist here. Its car details decide which screen comes
        // next.
        val ongoingBooking = ongoingBookingRepo.getOrThrow()
        fragmentManager.commit {
            // When the SDK already supplied all car details, the car-details form is skipped and
            // the flow goes straight to products. Otherwise the form is shown first, and
            // carDetailsSubmitted later leads to products.
            if (ongoingBooking.carDetails.isAllInfoProvidedByTheSdk()) {
                replace(R.id.fragmentContainer, ProductsFragment())
                addToBackStack("toProducts")
            } else {
                replace(R.id.fragmentContainer, CarDetailsFragment())
                addToBackStack("toCarDetails")
            }
        }
    }

    override fun offerAccepted() {
        // This branches exactly as dealershipSubmitted does, so accepting an offer also goes to
        // products or car details depending on the booking's car details.
        val ongoingBooking = ongoingBookingRepo.getOrThrow()
        fragmentManager.commit {
            if (ongoingBooking.carDetails.isAllInfoProvidedByTheSdk()) {
                replace(R.id.fragmentContainer, ProductsFragment())
                addToBackStack("toProducts")
            } else {
                replace(R.id.fragmentContainer, CarDetailsFragment())
                addToBackStack("toCarDetails")
            }
        }
    }

    override fun carDetailsSubmitted() {
        fragmentManager.commit {
            replace(R.id.fragmentContainer, ProductsFragment())
            addToBackStack("toProducts")
        }
    }

    override fun productsSubmitted() {
        fragmentManager.commit {
            replace(R.id.fragmentContainer, MobilityFragment())
            addToBackStack("toMobility")
        }
    }

    override fun mobilityOptionSubmitted() {
        fragmentManager.commit {
            replace(R.id.fragmentContainer, TimeslotsFragment())
            addToBackStack("toTimeslots")
        }
    }

    override fun timeslotSubmitted() {
        fragmentManager.commit {
            replace(R.id.fragmentContainer, BookingSummaryFragment())
            addToBackStack("toBookingSummary")
        }
    }

    /**
     * Finishing the activity ends the flow whatever back-stack entries remain.
     */
    override fun bookingSubmitted() {
        activity.finish()
    }

    override fun bookingFlowCanceled() {
        activity.finish()
    }

    /**
     * A fragment with a created view must be in the container. If either is missing,
     * requireNotNull throws IllegalArgumentException before any transaction starts.
     */
    override fun openSearch() {
        val fragment =
            requireNotNull(fragmentManager.findFragmentById(R.id.fragmentContainer))

        val view = requireNotNull(fragment.view)

        fragmentManager.commit {
            // Shared-element transitions between fragments need a transaction with reordering
            // allowed.
            setReorderingAllowed(true)

            // Define the shared element transitions
            view.findViewById<View>(R.id.searchView).also {
                // The current screen's search field and its list container (ids searchView and
                // lceDealershipItems) are passed to addSharedElement so they carry over into the
                // search screen.
                addSharedElement(it)
            }
            view.findViewById<View>(R.id.lceDealershipItems).also {
                addSharedElement(it)
            }

            replace(R.id.fragmentContainer, BookingDealershipSearchFragment())
            // The entry has no name, and Back returns from search to the list with its shared
            // elements.
            addToBackStack(null)
        }
    }
}
