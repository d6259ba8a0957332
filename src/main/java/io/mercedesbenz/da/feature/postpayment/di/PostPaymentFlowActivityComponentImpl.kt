/*
 * Registers a builder for PostPaymentFlowActivity that creates its Dagger component from the
 * ApplicationComponent it receives. This activity instance is bound in, and the builder is
 * returned without being built.
 */
package io.mercedesbenz.da.feature.postpayment.di

import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.postpayment.ui.PostPaymentFlowActivity

fun PostPaymentFlowActivity.setupDependencyInjection() {
    AppInjector.registerActivityBuilder(PostPaymentFlowActivity::class.java) { applicationComponent: ApplicationComponent ->
        DaggerPostPaymentFlowActivityComponentImpl.builder()
            .activity(this)
            .plus(applicationComponent)
    }
}
