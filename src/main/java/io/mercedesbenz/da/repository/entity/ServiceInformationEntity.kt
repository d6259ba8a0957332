/*
 * Wraps the list of VehicleServiceEntity records held as service_info.
 */
package io.mercedesbenz.da.repository.entity

data class ServiceInformationEntity(
    val service_info: List<VehicleServiceEntity>
)
