/*
 * The user's address and an extra address, each possibly absent.
 */
package io.mercedesbenz.da.domain.mobility

data class MobilityAddresses(
    val userAddress: Address?,
    val additionalAddress: Address?
)
