package com.ixtatia.mbuikit.utils.bindings

import android.view.View
import androidx.databinding.BindingAdapter

/** Marks the view (and so its background state) as the selected item. */
@BindingAdapter("itemStateSelected")
fun setItemStateSelected(view: View, selected: Boolean) {
    view.isSelected = selected
}
