/*
 * Registers, for HomeFragment, a factory that builds its HomeComponent from an ActivityComponent.
 */
@file:JvmName("HomeComponentKt")

package io.mercedesbenz.da.screen.home.di

import io.mercedesbenz.da.common.di.component.activity.MainActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.home.ui.HomeFragment

fun HomeFragment.setupDependencyInjection() {
    // The lambda captures this fragment; the main activity's component is its parent.
    AppInjector.registerFragmentBuilder(HomeFragment::class.java) { activityComponent: MainActivityComponent ->
        DaggerHomeComponent.builder()
            .fragment(this)
            .plus(activityComponent)
    }
}
