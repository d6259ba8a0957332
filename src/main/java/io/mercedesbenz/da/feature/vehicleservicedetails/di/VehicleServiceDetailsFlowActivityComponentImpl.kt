/*
 * Declares the activity-scoped component of VehicleServiceDetailsFlowActivity, built from the
 * application component with the flow coordinator and common activity modules.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.di

import androidx.appcompat.app.AppCompatActivity

import dagger.Component
import dagger.android.AndroidInjector

import io.mercedesbenz.da.common.di.component.activity.ActivityComponentBuilder
import io.mercedesbenz.da.common.di.component.activity.VehicleServiceDetailsFlowActivityComponent
import io.mercedesbenz.da.common.di.component.app.ApplicationComponent
import io.mercedesbenz.da.common.di.module.CommonActivityModule
import io.mercedesbenz.da.domain.di.ActivityScope
import io.mercedesbenz.da.feature.vehicleservicedetails.navigation.VehicleServiceDetailsFlowCoordinatorModule
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDetailsFlowActivity

/**
 * Bindings scoped with ActivityScope in the listed modules are created once per instance of this
 * component. The ApplicationComponent dependency supplies only what its provision methods expose.
 */
@ActivityScope
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [
        VehicleServiceDetailsFlowCoordinatorModule::class,
        CommonActivityModule::class
    ]
)
interface VehicleServiceDetailsFlowActivityComponentImpl : VehicleServiceDetailsFlowActivityComponent,
    AndroidInjector<VehicleServiceDetailsFlowActivity> {

    /**
     * Dagger fills only the injectable members declared on the parameter's static type. An
     * activity passed here therefore gets none of the fields that
     * VehicleServiceDetailsFlowActivity declares itself; those come through the typed inject
     * inherited from AndroidInjector.
     */
    fun inject(activity: AppCompatActivity)

    @Component.Builder
    abstract class Builder : ActivityComponentBuilder<VehicleServiceDetailsFlowActivity>()
}
