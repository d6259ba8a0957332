/*
 * Declares the screen-scoped injector for DealershipLocatorDetailFragment under the locator flow's
 * activity component. It uses the same market, repository, tracking, detail state and detail
 * use-case modules as the details flow. Since its parent is
 * DealershipLocatorFlowActivityComponent, only what that interface exposes reaches these modules.
 */
package io.mercedesbenz.da.feature.dealership.di

import dagger.Component
import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.DealershipLocatorFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.data.dealership.DealershipRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.feature.dealership.state.DealershipDetailStateModule
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorDetailFragment
import io.mercedesbenz.da.feature.dealership.usecase.DealershipDetailUseCasesModule
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingModule

/**
 * Any scoped binding from these modules is held per component instance.
 */
@ScreenScope
@Component(
    dependencies = [DealershipLocatorFlowActivityComponent::class],
    modules = [
        UserMarketModule::class,
        DealershipRepoModule::class,
        DealershipTrackingModule::class,
        DealershipDetailStateModule::class,
        DealershipDetailUseCasesModule::class
    ]
)
interface DealershipLocatorDetailComponent : AndroidInjector<DealershipLocatorDetailFragment> {

    /**
     * The second type argument fixes which activity component plus() must receive.
     */
    @Component.Builder
    abstract class Builder :
        NewFragmentComponentBuilder<DealershipLocatorDetailFragment, DealershipLocatorFlowActivityComponent>()
}
