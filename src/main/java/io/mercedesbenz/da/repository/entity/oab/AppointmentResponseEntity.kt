/*
 * Immutable reply holding an appointment id and its list of references.
 */
package io.mercedesbenz.da.repository.entity.oab

data class AppointmentResponseEntity (
    val id: String,
    val references: List<ReferenceEntity>
)
