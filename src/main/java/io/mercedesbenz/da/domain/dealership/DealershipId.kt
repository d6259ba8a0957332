/*
 * Wraps a dealership id string inline, and printing gives the raw string.
 */
package io.mercedesbenz.da.domain.dealership

@JvmInline
value class DealershipId(val value: String) {
    override fun toString() = value
}
