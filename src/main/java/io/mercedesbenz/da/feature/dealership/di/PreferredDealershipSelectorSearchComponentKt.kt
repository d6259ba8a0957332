/*
 * Registers with AppInjector, keyed by the search fragment class, a factory that returns a
 * PreferredDealershipSelectorSearchComponent builder given this fragment and the parent activity
 * component.
 */
@file:JvmName("PreferredDealershipSelectorSearchComponentKt")

package io.mercedesbenz.da.feature.dealership.di

import io.mercedesbenz.da.common.di.component.activity.DealershipSelectorFlowActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorSearchFragment

fun PreferredDealershipSelectorSearchFragment.setupDependencyInjection() {
    // The parent arrives typed as the selector flow component and is passed unchanged to plus on the search
    // builder.
    AppInjector.registerFragmentBuilder(PreferredDealershipSelectorSearchFragment::class.java) { parent: DealershipSelectorFlowActivityComponent ->
        DaggerPreferredDealershipSelectorSearchComponent
            .builder()
            .fragment(this)
            .plus(parent)
    }
}
