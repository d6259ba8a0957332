package io.mercedesbenz.da.feature.learning.di

import androidx.appcompat.app.AppCompatActivity
import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.CommonActivityModule
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.domain.di.ActivityScope
import io.mercedesbenz.da.feature.learning.navigation.HowToVideoFlowCoordinatorModule
import io.mercedesbenz.da.feature.learning.ui.HowToVideoFlowActivity

/**
 * The activity-scoped component of HowToVideoFlowActivity, built from the application component.
 */
@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        HowToVideoFlowCoordinatorModule::class,
        CommonActivityModule::class
    ]
)
interface HowToVideoFlowActivityComponentImpl : ActivityComponent, AndroidInjector<HowToVideoFlowActivity> {

    fun inject(activity: AppCompatActivity)

    @Component.Builder
    abstract class Builder : ActivityComponentBuilder<HowToVideoFlowActivity>()
}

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
