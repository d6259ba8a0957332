/*
 * Declares the Dagger graph that injects a PreferredDealershipSelectorListFragment. It draws
 * shared bindings from a DealershipSelectorFlowActivityComponent and adds modules for location,
 * dealership state, the repository, the user market, tracking and list use cases. Unlike the
 * overview graph, it depends on the flow-specific activity interface that
 * PreferredDealershipSelectorFlowActivityComponentImpl implements.
 */
package io.mercedesbenz.da.feature.dealership.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.DealershipSelectorFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.module.LocationModule
import io.mercedesbenz.da.data.dealership.DealershipRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorListFragment
import io.mercedesbenz.da.feature.dealership.usecase.DealershipSelectorListUseCasesModule
import io.mercedesbenz.da.screen.dealership.state.DealershipStateModule
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingModule

@Component(
    dependencies = [DealershipSelectorFlowActivityComponent::class],
    modules = [
        DealershipSelectorListUseCasesModule::class,
        LocationModule::class,
        DealershipStateModule::class,
        DealershipRepoModule::class,
        UserMarketModule::class,
        DealershipTrackingModule::class
    ]
)
/**
 * The repository, market and tracking modules also appear in other graphs, but scoped instances
 * are never shared between component instances, so this screen gets its own.
 */
@ScreenScope
interface DealershipSelectorListComponent :
    AndroidInjector<PreferredDealershipSelectorListFragment> {

    /**
     * NewFragmentComponentBuilder takes the parent component type as a second type argument, which
     * matches the dependencies entry above.
     */
    @Component.Builder
    abstract class Builder :
        NewFragmentComponentBuilder<PreferredDealershipSelectorListFragment,
            DealershipSelectorFlowActivityComponent>()
}
