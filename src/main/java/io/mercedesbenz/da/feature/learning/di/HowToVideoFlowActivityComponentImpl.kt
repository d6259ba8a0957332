package io.mercedesbenz.da.feature.learning.di

import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.learning.ui.HowToVideoFlowActivity

/**
 * Registers a builder for HowToVideoFlowActivity with AppInjector that creates its Dagger
 * component from this activity and the application component.
 */
fun HowToVideoFlowActivity.setupDependencyInjection() {
    AppInjector.registerActivityBuilder(HowToVideoFlowActivity::class.java) { applicationComponent ->
        DaggerHowToVideoFlowActivityComponentImpl
            .builder()
            .activity(this)
            .plus(applicationComponent)
    }
}
