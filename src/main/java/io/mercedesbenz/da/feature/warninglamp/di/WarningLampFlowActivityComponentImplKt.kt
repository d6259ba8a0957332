@file:JvmName("WarningLampFlowActivityComponentImplKt")

package io.mercedesbenz.da.feature.warninglamp.di

import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampFlowActivity

/**
 * Registers with AppInjector a builder for the warning lamp flow activity's Dagger component,
 * which binds this receiver activity and passes on the lambda's argument through plus.
 */
fun WarningLampFlowActivity.setupDependencyInjection() {
    AppInjector.registerActivityBuilder(WarningLampFlowActivity::class.java) {
        DaggerWarningLampFlowActivityComponentImpl.builder()
            .activity(this)
            .plus(it)
    }
}
