/*
 * Contract for the start-booking press on the details screen, given the shown vehicle service.
 */
package io.mercedesbenz.da.feature.vehicleservicedetails.usecase

import io.mercedesbenz.da.common.UseCase
import io.mercedesbenz.da.domain.home.VehicleService
import io.mercedesbenz.da.feature.vehicleservicedetails.state.VehicleServiceDetailsState

interface VehicleServiceDetailsUserPressedStartBookingUseCase : UseCase<VehicleServiceDetailsState, VehicleService>
