/*
 * Declares the Dagger component that injects the warning lamp detail fragment. It takes parent
 * bindings from ActivityComponent and adds its use case, state and repository modules.
 */
package io.mercedesbenz.da.feature.warninglamp.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.FragmentComponentBuilder
import io.mercedesbenz.da.data.warninglamp.WarningLampRepoModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.feature.warninglamp.state.WarningLampDetailStateModule
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampDetailFragment
import io.mercedesbenz.da.feature.warninglamp.usecase.WarningLampDetailUseCasesModule

@ScreenScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [
        WarningLampDetailUseCasesModule::class,
        WarningLampDetailStateModule::class,
        WarningLampRepoModule::class
    ]
)
interface WarningLampDetailComponent : AndroidInjector<WarningLampDetailFragment> {

    @Component.Builder
    abstract class Builder : FragmentComponentBuilder<WarningLampDetailFragment>()
}
