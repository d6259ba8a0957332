package io.mercedesbenz.da.common.view

import androidx.recyclerview.widget.RecyclerView

/** Returns the index of the last item in this RecyclerView.State. */
fun RecyclerView.State.getLastIndex(): Int = itemCount - 1

/** Returns the index of the first item in this RecyclerView.State (which is always 0). */
fun RecyclerView.State.getFirstIndex(): Int = 0
