/*
 * Builds a new AppCoordinatorImpl bound to the given activity on every call, so each screen
 * navigates from its own context; the factory itself needs no injected dependencies.
 */
package com.ixtatia.da.navigation

import androidx.fragment.app.FragmentActivity
import io.mercedesbenz.da.common.navigation.AppCoordinator
import io.mercedesbenz.da.common.navigation.AppCoordinatorFactory
import javax.inject.Inject

class AppCoordinatorFactoryImpl @Inject constructor() : AppCoordinatorFactory {

    override fun get(activity: FragmentActivity): AppCoordinator = AppCoordinatorImpl(activity)
}
