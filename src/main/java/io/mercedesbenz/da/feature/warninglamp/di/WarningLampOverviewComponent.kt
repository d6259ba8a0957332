/*
 * Declares the Dagger component that injects the warning lamp overview fragment. It takes parent
 * bindings from ActivityComponent and adds its own user market, use case, state, repository and
 * tracking modules.
 */
package io.mercedesbenz.da.feature.warninglamp.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.FragmentComponentBuilder
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.data.warninglamp.WarningLampRepoModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampOverviewStateModule
import io.mercedesbenz.da.feature.warninglamp.tracking.WarningLampTrackingModule
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampOverviewFragment
import io.mercedesbenz.da.feature.warninglamp.usecase.WarningLampOverviewUseCasesModule

/**
 * ScreenScope ties scoped bindings to one component instance, so each built component holds its
 * own scoped objects.
 */
@ScreenScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [UserMarketModule::class,
        WarningLampOverviewUseCasesModule::class,
        WarningLampOverviewStateModule::class,
        WarningLampRepoModule::class,
        WarningLampTrackingModule::class
    ]
)
interface WarningLampOverviewComponent : AndroidInjector<WarningLampOverviewFragment> {

    /**
     * Dagger builds the component through this builder, whose fragment and plus setters come from
     * FragmentComponentBuilder.
     */
    @Component.Builder
    abstract class Builder : FragmentComponentBuilder<WarningLampOverviewFragment>()
}
