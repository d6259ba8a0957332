/*
 * Declares the screen-scoped injector for DealershipLocatorListFragment under the locator flow's
 * activity component. Beside the market, repository and tracking modules, it adds LocationModule,
 * DealershipStateModule and the list use cases instead of the detail state and use-case modules
 * the detail screens use.
 */
package io.mercedesbenz.da.feature.dealership.di

import dagger.Component
import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.DealershipLocatorFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.module.LocationModule
import io.mercedesbenz.da.data.dealership.DealershipRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorListFragment
import io.mercedesbenz.da.feature.dealership.usecase.DealershipLocatorListUseCasesModule
import io.mercedesbenz.da.screen.dealership.state.DealershipStateModule
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingModule

/**
 * Scoped bindings are held per built component, so the search component, which also lists
 * DealershipStateModule, gets its own copies rather than sharing these.
 */
@ScreenScope
@Component(
    dependencies = [DealershipLocatorFlowActivityComponent::class],
    modules = [
        UserMarketModule::class,
        LocationModule::class,
        DealershipRepoModule::class,
        DealershipStateModule::class,
        DealershipTrackingModule::class,
        DealershipLocatorListUseCasesModule::class
    ]
)
interface DealershipLocatorListComponent : AndroidInjector<DealershipLocatorListFragment> {

    /**
     * plus() must receive a DealershipLocatorFlowActivityComponent.
     */
    @Component.Builder
    abstract class Builder :
        NewFragmentComponentBuilder<DealershipLocatorListFragment, DealershipLocatorFlowActivityComponent>()
}
