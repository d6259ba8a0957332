/*
 * Declares the Dagger graph that injects a PreferredDealershipSelectorSearchFragment. Like the
 * list graph, it depends on the selector flow activity component. It swaps list state and list use
 * cases for search state and search use cases, and keeps the location, repository and market
 * modules but no tracking module.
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
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorSearchFragment
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipStateModule
import io.mercedesbenz.da.screen.dealership.usecase.DealershipSearchUseCasesModule

@Component(
    dependencies = [DealershipSelectorFlowActivityComponent::class],
    modules = [
        SearchDealershipStateModule::class,
        DealershipRepoModule::class,
        UserMarketModule::class,
        LocationModule::class,
        DealershipSearchUseCasesModule::class
    ]
)
/**
 * Search and list graphs live under the same activity parent, yet each builds its own ScreenScope
 * instances of the shared modules.
 */
@ScreenScope
interface PreferredDealershipSelectorSearchComponent :
    AndroidInjector<PreferredDealershipSelectorSearchFragment> {

    /**
     * The second type argument names the parent component that the dependencies entry above
     * requires.
     */
    @Component.Builder
    abstract class Builder :
        NewFragmentComponentBuilder<PreferredDealershipSelectorSearchFragment,
            DealershipSelectorFlowActivityComponent>()
}
