package io.mercedesbenz.da.common.view

import androidx.recyclerview.widget.RecyclerView

/** Returns the index of the last item in this RecyclerView.State. */
val RecyclerView.State.lastIndex: Int get() = itemCount - 1

/** Returns the index of the first item in this RecyclerView.State (which is always 0). */
val RecyclerView.State.firstIndex: Int get() = 0
