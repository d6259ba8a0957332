/*
 * Drives the dealership locator screens in one activity's fragment container: the list is added
 * first, and the details and search screens then replace whatever is showing. Each method opens
 * and commits its own transaction on the activity's support fragment manager. Search builds on the
 * fragment already in the container, animating its search field and result list into the new
 * screen.
 */
package io.mercedesbenz.da.feature.dealership.navigation

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.transition.Fade
import io.mercedesbenz.da.common.fragment.addSharedElement
import io.mercedesbenz.da.common.navigation.DealershipLocatorFlowCoordinator
import io.mercedesbenz.da.domain.dealership.DealershipId
import io.mercedesbenz.da.feature.dealership.R
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorDetailFragment
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorListFragment
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorSearchFragment
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DealershipLocatorFlowCoordinatorImpl @Inject constructor(
    activity: FragmentActivity
) : DealershipLocatorFlowCoordinator {

    private val fragmentManager = activity.supportFragmentManager

    override fun showFindDealership() {
        fragmentManager.beginTransaction().apply {
            add(R.id.fragmentContainer, DealershipLocatorListFragment())
        }.commit()
    }

    override fun showDealershipDetails() {
        fragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, DealershipLocatorDetailFragment())
            // Back returns to the replaced screen; the id-based variant below adds no back stack
            // entry, so Back skips past it.
            addToBackStack("Dealership details")
        }.commit()
    }

    override fun showDealershipDetails(id: DealershipId) {
        fragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, DealershipLocatorDetailFragment().withId(id.value))
        }.commit()
    }

    override fun openSearch() {
        // Throws IllegalArgumentException if the container is empty or its fragment has no view
        // yet, so call this only once the current screen is laid out.
        val fragment = requireNotNull(fragmentManager.findFragmentById(R.id.fragmentContainer))
        val fragmentView = requireNotNull(fragment.view)

        fragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            addSharedElement(fragmentView.findViewById<View>(R.id.searchView)!!)
            addSharedElement(fragmentView.findViewById<View>(R.id.lceDealershipItems)!!)
            replace(
                R.id.fragmentContainer,
                DealershipLocatorSearchFragment().apply {
                    // Postponing needs reordering allowed, set above; the search screen starts its
                    // transition itself or after at most one second.
                    postponeEnterTransition(1, TimeUnit.SECONDS)
                    enterTransition = Fade()
                }
            )
            addToBackStack(null)
        }.commit()
    }
}
