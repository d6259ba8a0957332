/*
 * Contract for selecting a car from optional vehicle info into activity state.
 */
package com.ixtatia.da.usecase

import com.ixtatia.da.state.MainActivityState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import io.mercedesbenz.da.common.UseCase

interface SelectCarUseCase : UseCase<MainActivityState, VehicleInfo?>
