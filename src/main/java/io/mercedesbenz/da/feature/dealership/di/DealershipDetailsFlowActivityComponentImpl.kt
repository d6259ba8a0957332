/*
 * Declares the activity-scoped component for DealershipDetailsFlowActivity, built from the
 * application component with coordinator and common activity modules. Because it implements
 * DealershipDetailsFlowActivityComponent, it is what the detail fragment component depends on.
 */
package io.mercedesbenz.da.feature.dealership.di

import androidx.appcompat.app.AppCompatActivity

import dagger.Component
import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.activity.DealershipDetailsFlowActivityComponent
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.CommonActivityModule
import io.mercedesbenz.da.domain.di.ActivityScope
import io.mercedesbenz.da.feature.dealership.navigation.DealershipDetailsFlowCoordinatorModule
import io.mercedesbenz.da.feature.dealership.ui.DealershipDetailsFlowActivity

/**
 * ActivityScope bindings live once per component instance.
 */
@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        DealershipDetailsFlowCoordinatorModule::class,
        CommonActivityModule::class
    ]
)
interface DealershipDetailsFlowActivityComponentImpl :
    DealershipDetailsFlowActivityComponent,
    AndroidInjector<DealershipDetailsFlowActivity> {

    fun inject(activity: AppCompatActivity)

    @Component.Builder
    abstract class Builder : ActivityComponentBuilder<DealershipDetailsFlowActivity>()
}
