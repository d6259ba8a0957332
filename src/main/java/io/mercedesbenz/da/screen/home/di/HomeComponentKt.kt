/*
 * Registers, for HomeFragment, a factory that builds its HomeComponent from an ActivityComponent.
 */
@file:JvmName("HomeComponentKt")

package io.mercedesbenz.da.screen.home.di

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.home.ui.HomeFragment

fun HomeFragment.setupDependencyInjection() {
    // The builder is cast to the star-projected base type so that fragment and plus chain, and the
    // lambda captures this fragment.
    AppInjector.registerFragmentBuilder(HomeFragment::class.java) { activityComponent: ActivityComponent ->
        (DaggerHomeComponent.builder() as NewFragmentComponentBuilder<*, *>)
            .fragment(this)
            .plus(activityComponent)
    }
}
