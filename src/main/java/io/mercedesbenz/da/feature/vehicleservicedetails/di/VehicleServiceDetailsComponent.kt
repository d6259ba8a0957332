/*
 * Builds the dependency graph for the vehicle service details screen and injects its fragment. It
 * takes the flow activity's component as a dependency, adds state, use case, repository and
 * tracking bindings from four modules, and keeps screen-scoped objects for the life of one
 * component instance.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.di

import dagger.Component
import dagger.android.AndroidInjector
import io.mercedesbenz.da.common.di.component.activity.VehicleServiceDetailsFlowActivityComponent
import io.mercedesbenz.da.common.di.component.fragment.NewFragmentComponentBuilder
import io.mercedesbenz.da.data.vehicleservice.VehicleServiceRepoModule
import io.mercedesbenz.da.domain.di.ScreenScope
import io.mercedesbenz.da.feature.vehicleservicedetails.state.VehicleServiceDetailsStateModule
import io.mercedesbenz.da.feature.vehicleservicedetails.tracking.VehicleServiceTrackingModule
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDetailsFragment
import io.mercedesbenz.da.feature.vehicleservicedetails.usecase.VehicleServiceDetailsUseCasesModule

@ScreenScope
@Component(
    dependencies = [VehicleServiceDetailsFlowActivityComponent::class],
    modules = [
        VehicleServiceDetailsStateModule::class,
        VehicleServiceDetailsUseCasesModule::class,
        VehicleServiceRepoModule::class,
        VehicleServiceTrackingModule::class
    ]
)
interface VehicleServiceDetailsComponent :
    AndroidInjector<VehicleServiceDetailsFragment> {

    /**
     * The builder is filled with the fragment and the activity component, as
     * setupDependencyInjection does by calling fragment(this) and then plus(activityComponent).
     */
    @Component.Builder
    abstract class Builder :
        NewFragmentComponentBuilder<VehicleServiceDetailsFragment, VehicleServiceDetailsFlowActivityComponent>()
}
