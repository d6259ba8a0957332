/*
 * Registers with AppInjector a builder for the warning lamp detail fragment's Dagger component,
 * which binds this fragment and passes on the lambda's argument through plus.
 */
@file:JvmName("WarningLampDetailComponentKt")

package io.mercedesbenz.da.feature.warninglamp.di

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampDetailFragment

fun setupDependencyInjection(fragment: WarningLampDetailFragment) {
    AppInjector.registerFragmentBuilder<WarningLampDetailFragment, ActivityComponent>(WarningLampDetailFragment::class.java) {
        DaggerWarningLampDetailComponent.builder()
            .fragment(fragment)
            .plus(it)
    }
}
