/*
 * Immutable value that pairs a reference string with its origin.
 */
package io.mercedesbenz.da.repository.entity.oab

data class ReferenceEntity(
    val origin: String,
    val reference: String
)
