/*
 * Registers a factory keyed by DealershipDetailFragment's class. The factory receives an activity
 * component and returns this fragment's injector builder, already given this fragment instance.
 */
package io.mercedesbenz.da.feature.dealership.di

import androidx.fragment.app.Fragment

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.dealership.ui.DealershipDetailFragment

fun DealershipDetailFragment.setupDependencyInjection() {
    // The lambda keeps a reference to this fragment. The unchecked cast only widens generics, so
    // the component handed in must be a DealershipDetailsFlowActivityComponent.
    AppInjector.registerFragmentBuilder(DealershipDetailFragment::class.java,
        { activityComponent: ActivityComponent ->
            @Suppress("UNCHECKED_CAST")
            (DaggerDealershipDetailComponent.builder() as NewFragmentComponentBuilder<Fragment, ActivityComponent>)
                .fragment(this).plus(activityComponent)
        })
}
