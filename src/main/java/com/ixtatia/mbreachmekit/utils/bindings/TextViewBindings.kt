/*
 * Binds a text view's color to a theme attribute for data binding layouts.
 */
package com.ixtatia.mbreachmekit.utils.bindings

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter("setStyledTextColor")
fun setStyledTextColor(textView: TextView, @AttrRes color: Int) {
    @ColorInt val styledColor =
        with(textView) {
            // Index 0 is the single requested attribute, and 0 is returned when it doesn't resolve
            // to a color.
            context.obtainStyledAttributes(TypedValue().data, intArrayOf(color)).getColor(0, 0)
        }
    textView.setTextColor(styledColor)
}
