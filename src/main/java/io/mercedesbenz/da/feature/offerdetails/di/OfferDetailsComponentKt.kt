/*
 * Registers with AppInjector, keyed by the fragment class, a factory that builds the offer details
 * component from a supplied activity component; the lambda captures the fragment instance on which
 * this was called.
 */
@file:JvmName("OfferDetailsComponentKt")

package io.mercedesbenz.da.feature.offerdetails.di

import io.mercedesbenz.da.common.di.component.activity.OfferDetailsFlowActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.offerdetails.ui.OfferDetailsFragment

internal fun OfferDetailsFragment.setupDependencyInjection() =
    AppInjector.registerFragmentBuilder(
        OfferDetailsFragment::class.java
    ) { appComponent: OfferDetailsFlowActivityComponent ->
        DaggerOfferDetailsComponent
            .builder()
            .fragment(this)
            .plus(appComponent)
}
