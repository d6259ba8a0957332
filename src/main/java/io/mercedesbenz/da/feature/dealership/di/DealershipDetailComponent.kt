/*
 * Declares the screen-scoped injector for DealershipDetailFragment on top of the details flow's
 * activity component. It adds the market, dealership repository, tracking, detail state and detail
 * use-case modules. DealershipLocatorDetailComponent lists the same modules and differs only in
 * its parent component.
 */
package io.mercedesbenz.da.feature.dealership.di

import dagger.Component
import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.DealershipDetailsFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.data.dealership.DealershipRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.feature.dealership.state.DealershipDetailStateModule
import io.mercedesbenz.da.feature.dealership.ui.DealershipDetailFragment
import io.mercedesbenz.da.feature.dealership.usecase.DealershipDetailUseCasesModule
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingModule

/**
 * Scoped bindings from these modules are made once per built component and shared by everything
 * that instance injects.
 */
@ScreenScope
@Component(
    dependencies = [DealershipDetailsFlowActivityComponent::class],
    modules = [
        UserMarketModule::class,
        DealershipRepoModule::class,
        DealershipTrackingModule::class,
        DealershipDetailStateModule::class,
        DealershipDetailUseCasesModule::class
    ]
)
interface DealershipDetailComponent : AndroidInjector<DealershipDetailFragment> {

    /**
     * plus() must receive a DealershipDetailsFlowActivityComponent, the declared dependency above.
     */
    @Component.Builder
    abstract class Builder :
        NewFragmentComponentBuilder<DealershipDetailFragment, DealershipDetailsFlowActivityComponent>()
}
