/*
 * Typed wrapper for a drawable resource id; NONE wraps zero.
 */
package io.mercedesbenz.da.common.resource

@JvmInline
value class DrawableResId(val id: Int) {
    companion object {
        val NONE = DrawableResId(0)
    }
}
