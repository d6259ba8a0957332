/*
 * Registers a factory keyed by DealershipLocatorDetailFragment's class. It turns an activity
 * component into this fragment's injector builder, already holding this fragment instance.
 */
package io.mercedesbenz.da.feature.dealership.di

import androidx.fragment.app.Fragment

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorDetailFragment

fun DealershipLocatorDetailFragment.setupDependencyInjection() {
    // The lambda holds this fragment. The unchecked cast widens only generics, so the component
    // given must be a DealershipLocatorFlowActivityComponent.
    AppInjector.registerFragmentBuilder(DealershipLocatorDetailFragment::class.java,
        { activityComponent: ActivityComponent ->
            @Suppress("UNCHECKED_CAST")
            (DaggerDealershipLocatorDetailComponent.builder() as NewFragmentComponentBuilder<Fragment, ActivityComponent>)
                .fragment(this).plus(activityComponent)
        })
}
