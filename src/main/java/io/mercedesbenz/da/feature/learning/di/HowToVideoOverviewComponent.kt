/*
 * Declares the Dagger component that injects HowToVideoOverviewFragment and registers a builder
 * for it with AppInjector. Bindings for use cases, the state store, the repository, the user
 * market and tracking come from the listed modules. Everything else comes from ActivityComponent.
 * Each build captures the fragment on which setupDependencyInjection was called.
 */
package io.mercedesbenz.da.feature.learning.di

import dagger.Component
import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.FragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.data.howto.HowToVideoRepoModule
import io.mercedesbenz.da.data.market.UserMarketModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.feature.learning.state.HowToVideoStateModule
import io.mercedesbenz.da.feature.learning.tracking.LearnTrackingModule
import io.mercedesbenz.da.feature.learning.ui.HowToVideoOverviewFragment
import io.mercedesbenz.da.feature.learning.usecase.HowToVideoOverviewUseCasesModule

@Component(
    dependencies = [ActivityComponent::class],
    modules = [
        HowToVideoOverviewUseCasesModule::class,
        HowToVideoStateModule::class,
        HowToVideoRepoModule::class,
        UserMarketModule::class,
        LearnTrackingModule::class
    ]
)
/**
 * Bindings in these modules that are scoped to ScreenScope are created once for each component
 * instance, so each build gets its own copies.
 */
@ScreenScope
interface HowToVideoOverviewComponent : AndroidInjector<HowToVideoOverviewFragment> {

    @Component.Builder
    abstract class Builder : FragmentComponentBuilder<HowToVideoOverviewFragment>()
}

fun HowToVideoOverviewFragment.setupDependencyInjection() {
    // The lambda captures this fragment, so a component built from it injects that fragment
    // instance and no other.
    AppInjector.registerFragmentBuilder<HowToVideoOverviewFragment, ActivityComponent>(HowToVideoOverviewFragment::class.java) { activityComponent ->
        DaggerHowToVideoOverviewComponent
            .builder()
            .fragment(this)
            .plus(activityComponent)
    }
}
