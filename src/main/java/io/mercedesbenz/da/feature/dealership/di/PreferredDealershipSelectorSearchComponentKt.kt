/*
 * Registers with AppInjector, keyed by the search fragment class, a factory that returns a
 * PreferredDealershipSelectorSearchComponent builder given this fragment and the parent activity
 * component.
 */
@file:JvmName("PreferredDealershipSelectorSearchComponentKt")

package io.mercedesbenz.da.feature.dealership.di

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorSearchFragment

fun PreferredDealershipSelectorSearchFragment.setupDependencyInjection() {
    // The parent arrives typed as ActivityComponent and is passed unchanged to plus on the search
    // builder.
    AppInjector.registerFragmentBuilder(PreferredDealershipSelectorSearchFragment::class.java) { parent: ActivityComponent ->
        DaggerPreferredDealershipSelectorSearchComponent
            .builder()
            .fragment(this)
            .plus(parent)
    }
}
