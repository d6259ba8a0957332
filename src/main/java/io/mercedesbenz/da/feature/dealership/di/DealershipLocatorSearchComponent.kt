/*
 * Declares the screen-scoped injector for DealershipLocatorSearchFragment under the locator flow's
 * activity component. It uses the same market, location, repository, dealership state and tracking
 * modules as the list screen, plus search state and search use cases in place of the list use
 * cases.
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
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorSearchFragment
import io.mercedesbenz.da.screen.dealership.state.DealershipStateModule
import io.mercedesbenz.da.screen.dealership.state.SearchDealershipStateModule
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingModule
import io.mercedesbenz.da.screen.dealership.usecase.DealershipSearchUseCasesModule

/**
 * Both DealershipStateModule and SearchDealershipStateModule are installed, so their bindings must
 * not clash. Any scoped instance exists once per built search component and is not shared with the
 * list component.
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
        SearchDealershipStateModule::class,
        DealershipSearchUseCasesModule::class
    ]
)
interface DealershipLocatorSearchComponent : AndroidInjector<DealershipLocatorSearchFragment> {

    /**
     * The type arguments tie this builder to the search fragment and to a
     * DealershipLocatorFlowActivityComponent parent.
     */
    @Component.Builder
    abstract class Builder :
        NewFragmentComponentBuilder<DealershipLocatorSearchFragment, DealershipLocatorFlowActivityComponent>()
}
