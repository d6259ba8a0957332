/*
 * Registers a builder for HowToVideoDetailFragment with AppInjector that creates its Dagger
 * component from this fragment and the activity component.
 */
package io.mercedesbenz.da.feature.learning.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.FragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.data.howto.HowToVideoRepoModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.feature.learning.state.HowToVideoDetailStateModule
import io.mercedesbenz.da.feature.learning.ui.HowToVideoDetailFragment
import io.mercedesbenz.da.feature.learning.usecase.HowToVideoDetailUseCasesModule

@ScreenScope
@Component(
    dependencies = [ActivityComponent::class],
    modules = [
        HowToVideoDetailUseCasesModule::class,
        HowToVideoDetailStateModule::class,
        HowToVideoRepoModule::class
    ]
)
interface HowToVideoDetailComponent : AndroidInjector<HowToVideoDetailFragment> {

    @Component.Builder
    abstract class Builder : FragmentComponentBuilder<HowToVideoDetailFragment>()
}

fun HowToVideoDetailFragment.setupDependencyInjection() {
    AppInjector.registerFragmentBuilder<HowToVideoDetailFragment, ActivityComponent>(HowToVideoDetailFragment::class.java) { activityComponent ->
        DaggerHowToVideoDetailComponent
            .builder()
            .fragment(this)
            .plus(activityComponent)
    }
}
