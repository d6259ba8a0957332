/*
 * Dagger module that gets the AppCoordinator from AppCoordinatorFactory for the current
 * FragmentActivity, without a scope annotation.
 */
package io.mercedesbenz.da.common.navigation

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides

@Module
object AppCoordinatorModule {

    @JvmStatic @Provides
    fun provideAppCoordinator(
        factory: AppCoordinatorFactory,
        activity: FragmentActivity,
    ): AppCoordinator = factory.get(activity)

}
