/*
 * Wraps a mobility option's string id in a distinct inline type.
 */
package io.mercedesbenz.da.domain.mobility

@JvmInline
value class MobilityOptionId(val value: String)
