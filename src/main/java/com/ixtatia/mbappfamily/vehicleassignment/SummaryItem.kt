/*
 * One row of the assignment summary checklist: its icon, title, description, how far the step is
 * done, and what a tap on the row does.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import androidx.annotation.DrawableRes

data class SummaryItem(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val state: SummaryItemState,
    val onClick: (() -> Unit)?
)

enum class SummaryItemState {
    DEFAULT,
    PARTIAL,
    COMPLETED
}
