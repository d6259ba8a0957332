/*
 * Declares the screen-scoped Dagger component that injects MobilityFragment and registers a
 * builder for it with AppInjector. The component depends on the booking-flow activity component
 * and uses the use-case, UI, state and user-market modules.
 */
package io.mercedesbenz.da.screen.mobility.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.screen.mobility.state.MobilityStateModule
import io.mercedesbenz.da.screen.mobility.ui.MobilityFragment
import io.mercedesbenz.da.screen.mobility.ui.UiModule
import io.mercedesbenz.da.screen.mobility.usecase.UseCasesModule

/**
 * ScreenScope ties the scoped bindings from these modules to a single component instance, so they
 * are shared for as long as that component lives.
 */
@ScreenScope
@Component(
    dependencies = [BookingFlowActivityComponent::class],
    modules = [UseCasesModule::class, UiModule::class, MobilityStateModule::class, UserMarketModule::class]
)
interface MobilityComponent : AndroidInjector<MobilityFragment> {
    @Component.Builder
    abstract class Builder : NewFragmentComponentBuilder<MobilityFragment, BookingFlowActivityComponent>()
}

/**
 * The lambda captures this fragment and runs only when AppInjector hands it a parent
 * ActivityComponent, so the built component is always bound to this fragment instance.
 */
fun MobilityFragment.setupDependencyInjection() {
    AppInjector.registerFragmentBuilder(MobilityFragment::class.java) { parentComponent: BookingFlowActivityComponent ->
        DaggerMobilityComponent.builder()
            .fragment(this)
            .plus(parentComponent)
    }
}
