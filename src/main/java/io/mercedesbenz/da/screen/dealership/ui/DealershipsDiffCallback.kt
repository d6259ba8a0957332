/*
 * Tells DiffUtil how two list states differ. Rows count as the same item when their Either
 * wrappers share a runtime class. Their contents match only when the items are equal, the row's
 * selection status is unchanged and the user's location and distance unit are the same.
 */
package io.mercedesbenz.da.screen.dealership.ui

import androidx.recyclerview.widget.DiffUtil
import io.mercedesbenz.da.screen.dealership.state.DealershipListState
import io.mercedesbenz.da.screen.dealership.state.getDealership

class DealershipsDiffCallback(
    private val newState: DealershipListState,
    private val oldState: DealershipListState
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldState.items.size

    override fun getNewListSize() = newState.items.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Because identity is only the concrete class, any two rows of the same kind pair up as
        // the same item. Changes then arrive as content updates, not moves.
        return oldState.items[oldItemPosition]::class.java == newState.items[newItemPosition]::class.java
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldState.items[oldItemPosition]
        val newItem = newState.items[newItemPosition]

        // Selection lives in the state, outside the item, so it is checked separately. Without
        // this check, a change of selection alone would not rebind the affected rows.
        val wasSelected = oldState.selected == oldItem.getDealership()
        val nowSelected = newState.selected == newItem.getDealership()

        // Every row's distance is bound from the user's location and distance unit, so a change of
        // either one rebinds the rows as well.
        return oldItem == newItem && wasSelected == nowSelected &&
            oldState.userLocation == newState.userLocation && oldState.userDistanceUnit == newState.userDistanceUnit
    }
}
