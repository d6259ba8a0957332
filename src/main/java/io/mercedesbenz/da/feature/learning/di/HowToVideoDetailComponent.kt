/*
 * Registers a builder for HowToVideoDetailFragment with AppInjector that creates its Dagger
 * component from this fragment and the activity component.
 */
package io.mercedesbenz.da.feature.learning.di

import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.learning.ui.HowToVideoDetailFragment

fun HowToVideoDetailFragment.setupDependencyInjection() {
    AppInjector.registerFragmentBuilder(HowToVideoDetailFragment::class.java) { activityComponent ->
        DaggerHowToVideoDetailComponent
            .builder()
            .fragment(this)
            .plus(activityComponent)
    }
}
