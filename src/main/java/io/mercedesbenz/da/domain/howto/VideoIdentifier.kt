/*
 * An identifier is valid only if it contains a non-whitespace character.
 */
package io.mercedesbenz.da.domain.howto

@JvmInline
value class VideoIdentifier(val value: String) {
    fun isValid(): Boolean {
        return value.isNotBlank()
    }
}
