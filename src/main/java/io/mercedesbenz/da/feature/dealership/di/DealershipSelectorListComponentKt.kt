/*
 * Registers with AppInjector, keyed by the list fragment class, a factory that turns a parent
 * ActivityComponent into a DealershipSelectorListComponent builder bound to this fragment.
 */
@file:JvmName("DealershipSelectorListComponentKt")

package io.mercedesbenz.da.feature.dealership.di

import io.mercedesbenz.da.common.di.component.activity.DealershipSelectorFlowActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorListFragment

fun PreferredDealershipSelectorListFragment.setupDependencyInjection() {
    // The dependency component must be supplied before the component is built, and
    // Dagger-generated builders refuse to build without it.
    AppInjector.registerFragmentBuilder(PreferredDealershipSelectorListFragment::class.java) { parent: DealershipSelectorFlowActivityComponent ->
        DaggerDealershipSelectorListComponent
            .builder()
            .fragment(this)
            .plus(parent)
    }
}
