/*
 * Registers with AppInjector a builder for the warning lamp overview fragment's Dagger component,
 * which binds this fragment and passes on the lambda's argument through plus.
 */
@file:JvmName("WarningLampOverviewComponentKt")

package io.mercedesbenz.da.feature.warninglamp.di

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampOverviewFragment

fun setupDependencyInjection(fragment: WarningLampOverviewFragment) {
    AppInjector.registerFragmentBuilder<WarningLampOverviewFragment, ActivityComponent>(WarningLampOverviewFragment::class.java) {
        DaggerWarningLampOverviewComponent.builder()
            .fragment(fragment)
            .plus(it)
    }
}
