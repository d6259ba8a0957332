/*
 * Registers a factory under the fragment's class. The factory binds this fragment and the activity
 * component it is handed into a screen component builder.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.di

import io.mercedesbenz.da.common.di.component.activity.VehicleServiceDetailsFlowActivityComponent
import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDetailsFragment

fun VehicleServiceDetailsFragment.setupDependencyInjection() =
    AppInjector.registerFragmentBuilder(VehicleServiceDetailsFragment::class.java) { activityComponent: VehicleServiceDetailsFlowActivityComponent ->
        DaggerVehicleServiceDetailsComponent.builder().fragment(this).plus(activityComponent)
    }
