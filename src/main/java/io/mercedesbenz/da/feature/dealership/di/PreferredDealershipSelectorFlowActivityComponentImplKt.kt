/*
 * Registers with AppInjector, keyed by the flow activity class, a factory that takes the
 * ApplicationComponent and returns this activity's component builder with the activity and parent
 * set.
 */
@file:JvmName("PreferredDealershipSelectorFlowActivityComponentImplKt")

package io.mercedesbenz.da.feature.dealership.di

import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.dealership.ui.PreferredDealershipSelectorFlowActivity

fun PreferredDealershipSelectorFlowActivity.setupDependencyInjection() {
    // Activities use registerActivityBuilder with an ApplicationComponent parent, while the
    // fragment graphs use registerFragmentBuilder with an activity-level parent.
    AppInjector.registerActivityBuilder(PreferredDealershipSelectorFlowActivity::class.java) { parent: ApplicationComponent ->
        DaggerPreferredDealershipSelectorFlowActivityComponentImpl
            .builder()
            .activity(this)
            .plus(parent)
    }
}
