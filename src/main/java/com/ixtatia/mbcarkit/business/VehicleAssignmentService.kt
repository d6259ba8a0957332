/*
 * Adds a vehicle to the user's account by its VIN: the backend either sends a code to the car's head unit (which
 * the user then types in the app), or, for a vehicle without connectivity, assigns it at once.
 */
package com.ixtatia.mbcarkit.business

import com.ixtatia.mbcarkit.business.model.assignment.AssignedVehicle
import com.ixtatia.mbcarkit.business.model.assignment.VinAssignmentResult
import com.ixtatia.mbcarkit.network.AssignmentApi
import com.ixtatia.mbcarkit.network.task
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class VehicleAssignmentService internal constructor(private val api: AssignmentApi) {

    /** Fails with HttpError.Conflict when the vehicle is already assigned to the user. */
    fun assignVehicleByVin(jwt: String, vin: String): FutureTask<VinAssignmentResult, ResponseError<out RequestError>> =
        api.assignByVin(jwt, AssignmentApi.ApiVinAssignment(vin, null))
            .task { VinAssignmentResult.valueOf(requireNotNull(it?.result)) }

    /** Fails with HttpError.BadRequest when [vac] is not the code the car shows. */
    fun confirmAssignmentWithVac(jwt: String, vin: String, vac: String): FutureTask<AssignedVehicle, ResponseError<out RequestError>> =
        api.confirmWithVac(jwt, AssignmentApi.ApiVinAssignment(vin, vac)).task { requireNotNull(it) }
}
