/*
 * Opens the warning lamp detail screen by putting a new WarningLampDetailFragment into the
 * activity's fragmentContainer through a fragment transaction.
 */
package io.mercedesbenz.da.feature.warninglamp.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit

import io.mercedesbenz.da.common.navigation.WarningLampFlowCoordinator
import io.mercedesbenz.da.feature.warninglamp.R
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampDetailFragment

import javax.inject.Inject

class WarningLampFlowCoordinatorImpl @Inject constructor(
    activity: FragmentActivity
) : WarningLampFlowCoordinator {

    /**
     * This is read once from the injected activity, so every call acts on that activity's fragment
     * manager.
     */
    private val fragmentManager = activity.supportFragmentManager

    override fun showWarningLampDetails() {
        fragmentManager.commit {
            // Replace drops whatever fragment is in the container, and this transaction adds no
            // back stack entry.
            replace(R.id.fragmentContainer, WarningLampDetailFragment())
        }
    }
}
