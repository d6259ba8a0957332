/*
 * Registers with AppInjector, keyed by the overview fragment class, a factory that takes the
 * parent ActivityComponent and returns a DealershipOverviewComponent builder already given this
 * fragment and that parent.
 */
@file:JvmName("DealershipOverviewComponentKt")

package io.mercedesbenz.da.feature.dealership.di

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.dealership.ui.DealershipOverviewFragment

fun DealershipOverviewFragment.setupDependencyInjection() {
    // The lambda captures this fragment instance, so the builder it returns is tied to the
    // fragment that made the call.
    AppInjector.registerFragmentBuilder(DealershipOverviewFragment::class.java) { parent: ActivityComponent ->
        DaggerDealershipOverviewComponent
            .builder()
            .fragment(this)
            .plus(parent)
    }
}
