/*
 * Navigates within the flow activity by swapping the details fragment into the activity's fragment
 * container.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.mercedesbenz.da.common.navigation.VehicleServiceDetailsFlowCoordinator
import io.mercedesbenz.da.feature.vehicleservicedetails.R
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDetailsFragment
import javax.inject.Inject

class VehicleServiceDetailsFlowCoordinatorImpl @Inject constructor(activity: FragmentActivity) :
    VehicleServiceDetailsFlowCoordinator {

    /**
     * Taken once from the injected activity when the coordinator is constructed.
     */
    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    override fun showVehicleServiceDetails() {
        val transaction = fragmentManager.beginTransaction()
        // Replace drops any fragment already in the container in favour of a fresh instance, and
        // no back stack entry is added.
        transaction.replace(R.id.fragmentContainer, VehicleServiceDetailsFragment())
        transaction.commit()
    }
}
