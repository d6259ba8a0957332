/*
 * Typed wrapper for an index into a styled TypedArray; NONE wraps zero.
 */
package io.mercedesbenz.da.common.resource

@JvmInline
value class StyleableAttributeResId(val attrIndex: Int) {
    companion object {
        val NONE = StyleableAttributeResId(0)
    }
}
