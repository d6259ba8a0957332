/*
 * Wraps a phone string; UNKNOWN is empty, so isNotEmpty returns false for it.
 */
package io.mercedesbenz.da.domain.dealership

@JvmInline
value class PhoneNumber(val value: String) {
    fun isNotEmpty() = value.isNotEmpty()

    override fun toString(): String = value

    companion object {
        val UNKNOWN = PhoneNumber("")
    }
}
