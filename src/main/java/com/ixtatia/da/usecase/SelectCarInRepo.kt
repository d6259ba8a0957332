/*
 * Maps a chosen vehicle to a domain car, stores it in the car repository, then returns a state
 * action that copies that car into the activity state.
 */
package com.ixtatia.da.usecase

import com.ixtatia.da.state.MainActivityState
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo
import io.mercedesbenz.da.common.StateAction
import io.mercedesbenz.da.domain.car.CarRepository
import io.mercedesbenz.da.sdk.car.CarMapper
import javax.inject.Inject

class SelectCarInRepo @Inject constructor(
    private val repo: CarRepository,
    private val carMapper: CarMapper,
) : SelectCarUseCase {

    override suspend fun invoke(
        state: MainActivityState,
        parameter: VehicleInfo?
    ): StateAction<MainActivityState> {
        val vehicleInfo = parameter
        // A null parameter gives a null car, which is passed on to both the repository and the
        // state.
        val car = vehicleInfo?.toCar()
        repo.setSelectedCar(car)
        return StateAction { it.copy(car) }
    }

    private fun VehicleInfo.toCar() = carMapper.toDomainObject(this)
}
