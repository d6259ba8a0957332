/*
 * Typed wrapper for a view id; NONE wraps zero.
 */
package io.mercedesbenz.da.common.resource

@JvmInline
value class ViewResId(val id: Int) {
    companion object {
        val NONE = ViewResId(0)
    }
}
