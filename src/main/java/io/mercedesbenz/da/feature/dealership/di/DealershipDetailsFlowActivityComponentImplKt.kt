/*
 * Registers a factory keyed by DealershipDetailsFlowActivity's class. It takes the application
 * component and returns the activity component builder holding this activity.
 */
package io.mercedesbenz.da.feature.dealership.di

import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.dealership.ui.DealershipDetailsFlowActivity

fun DealershipDetailsFlowActivity.setupDependencyInjection() {
    AppInjector.registerActivityBuilder(DealershipDetailsFlowActivity::class.java,
        { applicationComponent: ApplicationComponent ->
            val builder: ActivityComponentBuilder<DealershipDetailsFlowActivity> =
                DaggerDealershipDetailsFlowActivityComponentImpl.builder()
            // activity() and plus() come from the ActivityComponentBuilder base, and the typed val
            // above reaches it without an unchecked cast.
            builder.activity(this).plus(applicationComponent)
        })
}
