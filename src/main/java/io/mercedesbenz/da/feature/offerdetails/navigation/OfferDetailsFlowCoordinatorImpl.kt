/*
 * Shows the offer details screen by replacing whatever the activity's fragment container holds
 * with a new OfferDetailsFragment.
 */
package io.mercedesbenz.da.feature.offerdetails.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.mercedesbenz.da.common.navigation.OfferDetailsFlowCoordinator
import io.mercedesbenz.da.feature.offerdetails.R
import io.mercedesbenz.da.feature.offerdetails.ui.OfferDetailsFragment
import javax.inject.Inject

class OfferDetailsFlowCoordinatorImpl @Inject constructor(
    activity: FragmentActivity
) : OfferDetailsFlowCoordinator {

    /**
     * Taken once from the injected activity, so every transaction targets that activity.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    override fun showOfferDetails() {
        val transaction = fragmentManager.beginTransaction()
        // Replace leaves only one details fragment even on repeated calls, and nothing is added to
        // the back stack.
        transaction.replace(R.id.fragmentContainer, OfferDetailsFragment())
        transaction.commit()
    }
}
