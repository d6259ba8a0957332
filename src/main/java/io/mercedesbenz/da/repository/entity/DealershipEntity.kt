/*
 * Immutable dealership record with one required address; name_2 and phone may be null.
 */
package io.mercedesbenz.da.repository.entity

data class DealershipEntity(
    val gssn_id: String,
    val name_1: String,
    val name_2: String?,
    val address: AddressEntity,
    val phone: String?
)
