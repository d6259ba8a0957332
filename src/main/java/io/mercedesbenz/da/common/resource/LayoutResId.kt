/*
 * Typed wrapper for a layout resource id; NONE wraps zero.
 */
package io.mercedesbenz.da.common.resource

@JvmInline
value class LayoutResId(val id: Int) {
    companion object {
        val NONE = LayoutResId(0)
    }
}
