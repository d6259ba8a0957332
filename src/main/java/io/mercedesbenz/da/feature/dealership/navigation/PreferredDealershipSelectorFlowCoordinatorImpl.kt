/*
 * Drives the preferred-dealership selection screens in one activity. The selector list is added to
 * the fragment container, details and search replace it, and a confirmation dialog is shown on
 * top. Confirmation flows back through the attached fragment that implements
 * PreferredDealershipUpdateConfirmationReceiver. The activity is kept as a field because the final
 * selection finishes it.
 */
package io.mercedesbenz.da.feature.dealership.navigation

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.transition.Fade
import io.mercedesbenz.da.common.fragment.addSharedElement
import io.mercedesbenz.da.common.navigation.PreferredDealershipSelectorFlowCoordinator
import io.mercedesbenz.da.feature.dealership.R
import io.mercedesbenz.da.feature.dealership.ui.ConfirmSetPreferredPartnerFragment
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorDetailFragment
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorListFragment
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorSearchFragment
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipUpdateConfirmationReceiver
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PreferredDealershipSelectorFlowCoordinatorImpl @Inject constructor(
    private val activity: FragmentActivity
) : PreferredDealershipSelectorFlowCoordinator {

    private val fragmentManager = activity.supportFragmentManager

    override fun showSelectPreferredDealership() {
        fragmentManager.beginTransaction().apply {
            add(R.id.fragmentContainer, PreferredDealershipSelectorListFragment())
        }.commit()
    }

    override fun showConfirmSelectPreferredDealership() {
        // showNow commits the dialog synchronously, so it is attached when this returns; no tag is
        // given.
        ConfirmSetPreferredPartnerFragment().showNow(fragmentManager, null)
    }

    override fun confirmSelectPreferredDealership() {
        // Only fragments held directly by the activity's fragment manager are searched. With none
        // implementing the receiver the call does nothing, and with several only the first in list
        // order is told.
        val receiver = fragmentManager.fragments
            .filterIsInstance<PreferredDealershipUpdateConfirmationReceiver>()
            .firstOrNull()

        receiver?.updatePreferredDealershipConfirmed()
    }

    override fun showDealershipDetails() {
        fragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, DealershipLocatorDetailFragment())
            addToBackStack("Dealership details")
        }.commit()
    }

    override fun openSearch() {
        // Same shared-element search transition as the locator flow: the container fragment and
        // its view must exist, and searchView and lceDealershipItems must be in that view, or this
        // throws.
        val fragment = requireNotNull(fragmentManager.findFragmentById(R.id.fragmentContainer))
        val fragmentView = requireNotNull(fragment.view)

        fragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            addSharedElement(fragmentView.findViewById<View>(R.id.searchView)!!)
            addSharedElement(fragmentView.findViewById<View>(R.id.lceDealershipItems)!!)
            replace(
                R.id.fragmentContainer,
                PreferredDealershipSelectorSearchFragment().apply {
                    postponeEnterTransition(1, TimeUnit.SECONDS)
                    enterTransition = Fade()
                }
            )
            addToBackStack(null)
        }.commit()
    }

    override fun preferredDealershipSelected() {
        // Finishing the activity ends the whole selection flow, including its back stack.
        activity.finish()
    }
}
