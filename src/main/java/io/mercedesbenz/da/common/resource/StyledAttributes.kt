/*
 * Reads a view's styled attributes: the TypedArray is obtained from the theme, handed to a block,
 * then recycled even if the block throws; enum attributes map to constants by ordinal.
 */
package io.mercedesbenz.da.common.resource

import android.annotation.SuppressLint
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet

inline fun <R> AttributeSet?.withStyledAttributes(
    attrs: IntArray,
    theme: Resources.Theme,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    block: TypedArray.() -> R,
): R {
    @SuppressLint("Recycle")
    val styledAttrs = theme.obtainStyledAttributes(this, attrs, defStyleAttr, defStyleRes)

    return try {
        block(styledAttrs)
    } finally {
        styledAttrs.recycle()
    }
}

inline fun <reified T : Enum<T>> TypedArray.getEnum(enumStyleableAttribute: StyleableAttributeResId, default: T): T {
    val enums = requireNotNull(T::class.java.enumConstants)
    val value = getInt(enumStyleableAttribute.attrIndex, -1)

    // An absent attribute reads as -1, so it and any ordinal past the last constant yield default.
    return if (value < 0 || enums.size <= value) default else enums[value]
}
