/*
 * Shows the dealership detail screen by adding a DealershipDetailFragment to the activity's
 * fragment container in one committed transaction.
 */
package io.mercedesbenz.da.feature.dealership.navigation

import androidx.fragment.app.FragmentActivity
import io.mercedesbenz.da.common.navigation.DealershipDetailsFlowCoordinator
import io.mercedesbenz.da.feature.dealership.R
import io.mercedesbenz.da.feature.dealership.ui.DealershipDetailFragment
import javax.inject.Inject

class DealershipDetailsFlowCoordinatorImpl @Inject constructor(
    activity: FragmentActivity
) : DealershipDetailsFlowCoordinator {

    private val fragmentManager = activity.supportFragmentManager

    override fun showDealershipDetails() {
        fragmentManager.beginTransaction().apply {
            // Uses add with no back stack entry, so the new fragment stacks over any existing
            // content and Back does not remove it.
            add(R.id.fragmentContainer, DealershipDetailFragment())
        }.commit()
    }
}
