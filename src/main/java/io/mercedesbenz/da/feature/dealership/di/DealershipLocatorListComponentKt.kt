/*
 * Registers a factory keyed by DealershipLocatorListFragment's class. It turns an activity
 * component into this fragment's injector builder, already holding this fragment instance.
 */
package io.mercedesbenz.da.feature.dealership.di

import androidx.fragment.app.Fragment

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorListFragment

fun DealershipLocatorListFragment.setupDependencyInjection() {
    // The lambda keeps this fragment. The unchecked cast only widens generics, so the component
    // passed must be a DealershipLocatorFlowActivityComponent.
    AppInjector.registerFragmentBuilder(DealershipLocatorListFragment::class.java,
        { activityComponent: ActivityComponent ->
            @Suppress("UNCHECKED_CAST")
            (DaggerDealershipLocatorListComponent.builder() as NewFragmentComponentBuilder<Fragment, ActivityComponent>)
                .fragment(this).plus(activityComponent)
        })
}
