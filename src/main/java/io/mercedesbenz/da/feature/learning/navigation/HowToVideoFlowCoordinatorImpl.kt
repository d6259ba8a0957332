/*
 * Moves the how-to video flow forward by swapping the activity's fragment container to a new
 * HowToVideoDetailFragment.
 */
package io.mercedesbenz.da.feature.learning.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import io.mercedesbenz.da.common.navigation.HowToVideoFlowCoordinator
import io.mercedesbenz.da.feature.learning.R
import io.mercedesbenz.da.feature.learning.ui.HowToVideoDetailFragment

import javax.inject.Inject

class HowToVideoFlowCoordinatorImpl @Inject constructor(
    activity: FragmentActivity
) : HowToVideoFlowCoordinator {

    /**
     * The manager is read once at construction and belongs to the injected activity.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    override fun showHowToVideoDetails() {
        val transaction = fragmentManager.beginTransaction()
        // replace removes the fragment currently in fragmentContainer. With no addToBackStack,
        // Back does not return to it.
        transaction.replace(
            R.id.fragmentContainer,
            HowToVideoDetailFragment()
        )
        // commit runs the transaction asynchronously. It throws IllegalStateException if the
        // activity has already saved its state.
        transaction.commit()
    }
}
