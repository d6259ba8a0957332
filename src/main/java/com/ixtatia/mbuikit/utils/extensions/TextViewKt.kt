/*
 * Extensions that style a TextView from its layout attributes, with given defaults as fallback,
 * plus short forms of text watchers. The set…FromAttrs functions share readAttr, which reads one
 * framework attribute from the AttributeSet, hands the TypedArray to a reader lambda and recycles
 * it. Each watcher helper registers a listener that forwards just one TextWatcher callback.
 */
package com.ixtatia.mbuikit.utils.extensions

import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

fun TextView.setTypefaceFromRes(@FontRes fontRes: Int) {
    typeface = ResourcesCompat.getFont(context, fontRes)
}

/** Applies android:textColor from [attrs], else [defaultColor]. */
fun TextView.setTextColorFromAttrs(attrs: AttributeSet?, @ColorRes defaultColor: Int) {
    // The attribute array holds only textColor, so index 0 is the only slot read.
    val colors = readAttr(attrs, android.R.attr.textColor) { getColorStateList(0) }
    setTextColor(colors ?: resources.getColorStateList(defaultColor, context.theme))
}

/** Applies android:textColorHint from [attrs], else [defaultColor]. */
fun TextView.setHintTextColorFromAttrs(attrs: AttributeSet?, @ColorRes defaultColor: Int) {
    val colors = readAttr(attrs, android.R.attr.textColorHint) { getColorStateList(0) }
    setHintTextColor(colors ?: resources.getColorStateList(defaultColor, context.theme))
}

/** Applies android:textSize from [attrs], else [defaultSizeSp] (sp). */
fun TextView.setTextSizeFromAttrs(attrs: AttributeSet?, defaultSizeSp: Float) {
    // takeIf turns a negative result into null, so the sp default applies; the read value is
    // already in pixels, hence COMPLEX_UNIT_PX.
    val px = readAttr(attrs, android.R.attr.textSize) { getDimension(0, -1f).takeIf { it >= 0 } }
    if (px != null) setTextSize(TypedValue.COMPLEX_UNIT_PX, px) else setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultSizeSp)
}

/** Applies android:inputType from [attrs], else [defaultInputType]. */
fun TextView.setInputTypeFromAttrs(attrs: AttributeSet?, defaultInputType: Int) {
    // The elvis covers a null attrs or an absent attribute, where readAttr returns null.
    inputType = readAttr(attrs, android.R.attr.inputType) { getInt(0, defaultInputType) } ?: defaultInputType
}

private fun <R> TextView.readAttr(attrs: AttributeSet?, attr: Int, read: android.content.res.TypedArray.() -> R?): R? {
    // A null attrs, as for a view built in code, returns null before any array is obtained.
    val typedArray = attrs?.let { context.obtainStyledAttributes(it, intArrayOf(attr)) } ?: return null
    return try {
        if (typedArray.hasValue(0)) typedArray.read() else null
    } finally {
        // Recycling in finally releases the TypedArray even if the reader throws.
        typedArray.recycle()
    }
}

fun TextView.afterTextChanged(afterTextChanged: (Editable) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) = afterTextChanged(s)
    })
}

fun TextView.beforeTextChanged(beforeTextChanged: (CharSequence, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) =
            beforeTextChanged(s, start, count, after)
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {}
    })
}
