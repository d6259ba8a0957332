/*
 * Views of the fragment_home layout, found by id in the fragment's view (written by hand in place
 * of the Kotlin Android Extensions plugin).
 */
package kotlinx.android.synthetic.main.fragment_home

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixtatia.mbuikit.image.background.MBBrandBackgroundView
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.screen.home.R
import io.mercedesbenz.da.screen.home.ui.CarStageView
import io.mercedesbenz.da.screen.home.ui.ListCardView
import io.mercedesbenz.da.screen.home.ui.PaymentDataView

/**
 * Like every accessor here, it looks the view up through requireView on each read, so it only
 * works while the fragment's view exists. An id missing from the layout gives null, and the
 * non-null Kotlin type turns that into a NullPointerException at the read.
 */
val Fragment.bookNowButton: Button get() = requireView().findViewById(R.id.bookNowButton)

val Fragment.paymentDataView: PaymentDataView get() = requireView().findViewById(R.id.paymentDataView)

val Fragment.viewOfferButton: Button get() = requireView().findViewById(R.id.viewOfferButton)

val Fragment.homeBookings: ListCardView get() = requireView().findViewById(R.id.homeBookings)

val Fragment.lceVehicleServices: LceDataView get() = requireView().findViewById(R.id.lceVehicleServices)

/**
 * Wrapped only for length; it follows the same lookup and failure rules as the one-line getters.
 */
val Fragment.vehicleServiceContentRecyclerView: RecyclerView
    get() = requireView().findViewById(R.id.vehicleServiceContentRecyclerView)

/**
 * ShimmerFrameLayout comes from the shimmer library, so the layout must declare that class under
 * this id, or the cast at the read throws ClassCastException.
 */
val Fragment.shimmerViewContainer: ShimmerFrameLayout get() = requireView().findViewById(R.id.shimmerViewContainer)

val Fragment.lceCarInfo: LceDataView get() = requireView().findViewById(R.id.lceCarInfo)

val Fragment.txtCarName: TextView get() = requireView().findViewById(R.id.txtCarName)

val Fragment.txtLicensePlate: TextView get() = requireView().findViewById(R.id.txtLicensePlate)

val Fragment.brandBackground: MBBrandBackgroundView get() = requireView().findViewById(R.id.brandBackground)

val Fragment.lceCarImage: LceDataView get() = requireView().findViewById(R.id.lceCarImage)

val Fragment.carStageView: CarStageView get() = requireView().findViewById(R.id.carStageView)

/**
 * The car info, car image, bookings, offers and vehicle services LceDataView getters each name a
 * different id, so each one returns a separate container.
 */
val Fragment.lceBookingList: LceDataView get() = requireView().findViewById(R.id.lceBookingList)

val Fragment.lceOffers: LceDataView get() = requireView().findViewById(R.id.lceOffers)
