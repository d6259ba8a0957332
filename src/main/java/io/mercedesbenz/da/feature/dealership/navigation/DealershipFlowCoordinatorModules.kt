/*
 * Three Dagger modules, each binding one dealership flow's coordinator interface to its
 * implementation. A component that includes one of them gets that implementation wherever the
 * interface is injected. The selector module is the odd one in naming: it maps
 * PreferredDealershipSelectorFlowCoordinatorImpl to PreferredDealershipSelectorFlowCoordinator.
 */
package io.mercedesbenz.da.feature.dealership.navigation

import dagger.Binds
import dagger.Module
import io.mercedesbenz.da.common.navigation.DealershipDetailsFlowCoordinator
import io.mercedesbenz.da.common.navigation.DealershipLocatorFlowCoordinator
import io.mercedesbenz.da.common.navigation.PreferredDealershipSelectorFlowCoordinator

@Module
interface DealershipDetailsFlowCoordinatorModule {
    @Binds
    fun provideCoordinator(impl: DealershipDetailsFlowCoordinatorImpl): DealershipDetailsFlowCoordinator
}

@Module
interface DealershipLocatorFlowCoordinatorModule {
    @Binds
    fun provideCoordinator(impl: DealershipLocatorFlowCoordinatorImpl): DealershipLocatorFlowCoordinator
}

@Module
interface DealershipSelectorFlowCoordinatorModule {
    @Binds
    fun provideCoordinator(impl: PreferredDealershipSelectorFlowCoordinatorImpl): PreferredDealershipSelectorFlowCoordinator
}
