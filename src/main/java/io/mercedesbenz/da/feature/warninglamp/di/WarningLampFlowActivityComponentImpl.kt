/*
 * Declares the activity-scoped component of WarningLampFlowActivity, built from the application
 * component with the flow coordinator and common activity modules.
 */
package io.mercedesbenz.da.feature.warninglamp.di

import androidx.appcompat.app.AppCompatActivity

import dagger.Component
import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.ActivityComponent
import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.CommonActivityModule
import io.mercedesbenz.da.domain.di.ActivityScope
import io.mercedesbenz.da.feature.warninglamp.navigation.WarningLampFlowCoordinatorModule
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampFlowActivity

@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        WarningLampFlowCoordinatorModule::class,
        CommonActivityModule::class
    ]
)
/**
 * Extending ActivityComponent lets an instance of this component be passed to the
 * WarningLampDetailComponent builder through plus. That builder then calls getters such as
 * getMoshi, getTracker and getImageLoader, and none of them may return null there.
 */
interface WarningLampFlowActivityComponentImpl : ActivityComponent, AndroidInjector<WarningLampFlowActivity> {

    /**
     * Dagger injects only the members declared on AppCompatActivity here, so fields declared in
     * WarningLampFlowActivity are filled only through the typed inject.
     */
    fun inject(activity: AppCompatActivity)

    @Component.Builder
    abstract class Builder : ActivityComponentBuilder<WarningLampFlowActivity>()
}
