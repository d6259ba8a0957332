/*
 * The vehicle assignment endpoints of the backend (Retrofit).
 */
package com.ixtatia.mbcarkit.network

import com.ixtatia.mbcarkit.business.model.assignment.AssignedVehicle
import com.ixtatia.mbcarkit.network.VehicleApi.Companion.AUTHORIZATION
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Both calls post the same body shape, a vin with an optional vac.
 */
internal interface AssignmentApi {

    /**
     * Here vac may be null. The answer is a bare result string, which may also be null.
     */
    @POST("vehicles/assignment/vin")
    fun assignByVin(@Header(AUTHORIZATION) jwt: String, @Body body: ApiVinAssignment): Call<ApiVinAssignmentResult>

    /**
     * Answers with the vehicle as it is assigned.
     */
    @POST("vehicles/assignment/vac")
    fun confirmWithVac(@Header(AUTHORIZATION) jwt: String, @Body body: ApiVinAssignment): Call<AssignedVehicle>

    class ApiVinAssignment(val vin: String, val vac: String?)

    class ApiVinAssignmentResult(val result: String?)
}
