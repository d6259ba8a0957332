/*
 * The views of fragment_booking_summary, looked up by id in a fragment's view (the accessors the
 * kotlin-android-extensions plugin would generate).
 */
package kotlinx.android.synthetic.main.fragment_booking_summary

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.common.widget.AppPrimaryButton
import io.mercedesbenz.da.screen.booking.R
import io.mercedesbenz.da.screen.booking.ui.BookingDetailsCardView

/**
 * Each getter calls requireView, so a read before the view exists or after onDestroyView throws
 * IllegalStateException. Each read also runs findViewById again, so keep the result in a local
 * when it is used several times.
 */
val Fragment.ctaButton: AppPrimaryButton get() = requireView().findViewById(R.id.ctaButton)

val Fragment.hereMapsFragment: FragmentContainerView get() = requireView().findViewById(R.id.hereMapsFragment)

val Fragment.submitBookingLce: LceDataView get() = requireView().findViewById(R.id.submitBookingLce)

val Fragment.cancelBookingLce: LceDataView get() = requireView().findViewById(R.id.cancelBookingLce)

val Fragment.bookingDetailsLce: LceDataView get() = requireView().findViewById(R.id.bookingDetailsLce)

/**
 * The result is cast to the declared type at the read, so if the layout puts a different view
 * class under this id, the read throws ClassCastException.
 */
val Fragment.bookingDetails: BookingDetailsCardView get() = requireView().findViewById(R.id.bookingDetails)
