/*
 * Gives product ids their own type, and printing one yields the raw string.
 */
package io.mercedesbenz.da.domain.product

@JvmInline
value class ProductId(val value: String) {
    override fun toString() = value
}
