/*
 * Declares the Dagger graph that injects a DealershipOverviewFragment. It is built on top of an
 * ActivityComponent, whose exposed bindings it can use, and adds its own modules for use cases,
 * screen state, the dealership repository, the user market, tracking and damage reports. The
 * extension in DealershipOverviewComponentKt registers how to build it.
 */
package io.mercedesbenz.da.feature.dealership.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.FragmentComponentBuilder
import io.mercedesbenz.da.data.dealership.DealershipRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.feature.dealership.damagereport.DamageReportModule
import io.mercedesbenz.da.feature.dealership.state.DealershipOverviewStateModule
import io.mercedesbenz.da.feature.dealership.ui.DealershipOverviewFragment
import io.mercedesbenz.da.feature.dealership.usecase.DealershipOverviewUseCasesModule
import io.mercedesbenz.da.screen.dealership.tracking.DealershipTrackingModule

@Component(
    dependencies = [ActivityComponent::class],
    modules = [
        DealershipOverviewUseCasesModule::class,
        DealershipOverviewStateModule::class,
        DealershipRepoModule::class,
        UserMarketModule::class,
        DealershipTrackingModule::class,
        DamageReportModule::class
    ]
)
/**
 * Bindings scoped to ScreenScope are created once per component instance, so each overview
 * fragment's graph holds its own copies. Dagger rejects a scoped component that shares its scope
 * with the component it depends on.
 */
@ScreenScope
interface DealershipOverviewComponent : AndroidInjector<DealershipOverviewFragment> {

    @Component.Builder
    abstract class Builder : FragmentComponentBuilder<DealershipOverviewFragment>()
}
