/*
 * The views of fragment_dealership_overview, looked up by id in a fragment's view (the accessors the
 * kotlin-android-extensions plugin would generate).
 */
package kotlinx.android.synthetic.main.fragment_dealership_overview

import android.view.View
import androidx.fragment.app.Fragment
import io.mercedesbenz.da.feature.dealership.R
import io.mercedesbenz.da.feature.dealership.ui.NoDealershipCardView

val Fragment.selectDifferentDealership: View get() = requireView().findViewById(R.id.selectDifferentDealership)

val Fragment.lceEmpty: NoDealershipCardView get() = requireView().findViewById(R.id.lceEmpty)

val Fragment.dealerLocatorCard: View get() = requireView().findViewById(R.id.dealerLocatorCard)
