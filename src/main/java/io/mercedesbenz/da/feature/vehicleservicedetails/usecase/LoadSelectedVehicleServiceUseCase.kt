/*
 * Contract for loading the selected vehicle service into the details state, with no parameter.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.feature.vehicleservicedetails.state.VehicleServiceDetailsState

interface LoadSelectedVehicleServiceUseCase : UseCase<VehicleServiceDetailsState, Unit>
