/*
 * Registers a factory keyed by ConfirmSetPreferredPartnerFragment's class. The factory takes an
 * activity component and returns this fragment's injector builder, already holding this fragment
 * instance.
 */
package io.mercedesbenz.da.feature.dealership.di

import androidx.fragment.app.Fragment

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.dealership.ui.ConfirmSetPreferredPartnerFragment

fun ConfirmSetPreferredPartnerFragment.setupDependencyInjection() {
    // The unchecked cast only widens the builder's generics to fit the lambda, so the component
    // passed in must really be a DealershipSelectorFlowActivityComponent.
    AppInjector.registerFragmentBuilder(ConfirmSetPreferredPartnerFragment::class.java,
        { activityComponent: ActivityComponent ->
            @Suppress("UNCHECKED_CAST")
            (DaggerConfirmSetPreferredPartnerComponent.builder() as NewFragmentComponentBuilder<Fragment, ActivityComponent>)
                .fragment(this).plus(activityComponent)
        })
}
