/*
 * Registers with AppInjector, keyed by the activity class, a factory that builds the flow activity
 * component from the supplied application component; the lambda captures the activity instance on
 * which this was called.
 */
@file:JvmName("OfferDetailsFlowActivityComponentImplKt")

package io.mercedesbenz.da.feature.offerdetails.di

import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.offerdetails.ui.OfferDetailsFlowActivity

fun OfferDetailsFlowActivity.setupDependencyInjection() =
    AppInjector.registerActivityBuilder(
        OfferDetailsFlowActivity::class.java
    ) { appComponent: ApplicationComponent ->
        DaggerOfferDetailsFlowActivityComponentImpl
            .builder()
            .activity(this)
            .plus(appComponent)
}
