/*
 * Registers a factory under the activity's class. The factory binds this activity and the
 * application component it is handed into the flow activity component's builder.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.di

import io.mercedesbenz.da.common.di.util.AppInjector
import io.mercedesbenz.da.feature.vehicleservicedetails.ui.VehicleServiceDetailsFlowActivity

fun VehicleServiceDetailsFlowActivity.setupDependencyInjection() =
    AppInjector.registerActivityBuilder(VehicleServiceDetailsFlowActivity::class.java) { applicationComponent ->
        DaggerVehicleServiceDetailsFlowActivityComponentImpl.builder().activity(this)
            .plus(applicationComponent)
    }
