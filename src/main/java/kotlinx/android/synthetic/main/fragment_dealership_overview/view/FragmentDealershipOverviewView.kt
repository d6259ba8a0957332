/*
 * The views of fragment_dealership_overview, looked up by id below a given view (the accessors the
 * kotlin-android-extensions plugin would generate).
 */
package kotlinx.android.synthetic.main.fragment_dealership_overview.view

import android.view.View
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.feature.dealership.R
import io.mercedesbenz.da.feature.dealership.ui.DealershipCardView
import io.mercedesbenz.da.feature.dealership.ui.NoDealershipCardView

val View.lceDealership: LceDataView get() = findViewById(R.id.lceDealership)

val View.dealershipCard: DealershipCardView get() = findViewById(R.id.dealershipCard)

val View.lceEmpty: NoDealershipCardView get() = findViewById(R.id.lceEmpty)

val View.dealershipDamageReportCard: View get() = findViewById(R.id.dealershipDamageReportCard)
