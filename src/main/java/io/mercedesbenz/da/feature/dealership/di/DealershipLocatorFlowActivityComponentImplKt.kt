/*
 * Registers a factory keyed by DealershipLocatorFlowActivity's class. It takes the application
 * component and returns the activity component builder holding this activity.
 */
package io.mercedesbenz.da.feature.dealership.di

import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.dealership.ui.DealershipLocatorFlowActivity

fun DealershipLocatorFlowActivity.setupDependencyInjection() {
    AppInjector.registerActivityBuilder(DealershipLocatorFlowActivity::class.java,
        { applicationComponent: ApplicationComponent ->
            val builder: ActivityComponentBuilder<DealershipLocatorFlowActivity> =
                DaggerDealershipLocatorFlowActivityComponentImpl.builder()
            // The builder typed as ActivityComponentBuilder above lets activity() and plus() be
            // chained with no unchecked cast.
            builder.activity(this).plus(applicationComponent)
        })
}
