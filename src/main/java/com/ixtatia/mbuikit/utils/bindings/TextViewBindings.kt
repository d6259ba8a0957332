package com.ixtatia.mbuikit.utils.bindings

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

/** Shows the string [textRes]; 0 clears the text. */
@BindingAdapter("textFromRes")
fun setTextFromRes(textView: TextView, @StringRes textRes: Int) {
    if (textRes != 0) textView.setText(textRes) else textView.text = null
}
