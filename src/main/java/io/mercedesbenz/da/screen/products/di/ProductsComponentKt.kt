/*
 * Registers a factory with AppInjector, keyed by the ProductsFragment class, that returns a
 * products component builder.
 */
@file:JvmName("ProductsComponentKt")

package io.mercedesbenz.da.screen.products.di

import io.mercedesbenz.da.common.di.component.activity.BookingFlowActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.screen.products.ui.ProductsFragment

fun ProductsFragment.setupDependencyInjection() {

    // The lambda captures this fragment, so the registered factory keeps a reference to it.
    AppInjector.registerFragmentBuilder(ProductsFragment::class.java) { activityComponent: BookingFlowActivityComponent ->
        DaggerProductsComponent.builder()
            .fragment(this)
            .plus(activityComponent)
    }
}
