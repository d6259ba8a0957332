/*
 * Shows a list of dealerships in a RecyclerView, driven entirely by a DealershipListState
 * snapshot. Each call to render replaces that snapshot, and DealershipsDiffCallback compares the
 * old and new states so only changed rows are rebound. Each row shows the name and address. It
 * also shows the distance from the user when both locations are known, a marker for the preferred
 * dealership, and the selection through the view's activated flag. A click turns the holder's
 * current position back into a Dealership and passes it to the listener.
 */
package io.mercedesbenz.da.screen.dealership.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import io.mercedesbenz.da.common.location.LocationAvailable
import io.mercedesbenz.da.common.util.fp.Either
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.formatAddress
import io.mercedesbenz.da.domain.geo.Distance
import io.mercedesbenz.da.domain.geo.LatLonCoordinates
import io.mercedesbenz.da.domain.user.DistanceUnit
import io.mercedesbenz.da.screen.dealership.R
import io.mercedesbenz.da.screen.dealership.state.DealershipListState
import io.mercedesbenz.da.screen.dealership.state.PreferredDealership
import io.mercedesbenz.da.screen.dealership.state.RegularDealership
import io.mercedesbenz.da.screen.dealership.state.getDealership

class DealershipAdapter(
    private val itemClickListener: (Dealership) -> Unit
) : Adapter<ViewHolder>() {
    /**
     * Every bind reads this single field, so render must swap it in before dispatching updates.
     */
    private var state: DealershipListState = DealershipListState()
    private val items: List<Either<PreferredDealership, RegularDealership>> get() = state.items

    /**
     * indexOfFirst yields -1 when no item equals the selection, and takeIf turns that into null.
     * If the third item is selected, the result is 2.
     */
    internal fun getSelectedIndex(): Int? {
        return items.indexOfFirst { it.getDealership() == state.selected }.takeIf { it >= 0 }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        DealershipViewHolder(parent.inflate(R.layout.item_dealership)).apply {
            // The position is read when the click happens, not when the holder is created, because
            // a holder is reused for different rows.
            this.itemView.setOnClickListener {
                adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { itemClickListener(getDealership(it)) }
            }
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is DealershipViewHolder) {
            val dealership = getDealership(position)
            holder.bindDealership(dealership, (dealership == state.preferredDealership), position)
        }
    }

    private fun DealershipViewHolder.bindDealership(
        dealership: Dealership,
        isPreferredDealership: Boolean,
        dealershipPosition: Int
    ) {
        isActivated = state.selected == dealership
        with(containerView) {
            findViewById<TextView>(R.id.dealershipName).text = dealership.name
            findViewById<TextView>(R.id.dealershipAddress).text = dealership.formatAddress()

            with(dealership.coordinates) {
                // The distance text is written only when a user location and dealer coordinates
                // both exist. Otherwise the text is cleared.
                if (state.userLocation is LocationAvailable && this != null) {
                    findViewById<TextView>(R.id.dealershipDistance).text =
                        calculateDistance((state.userLocation as LocationAvailable).coordinates, this)
                } else {
                    findViewById<TextView>(R.id.dealershipDistance).text = ""
                }
            }

            findViewById<TextView>(R.id.mercedesBenzIndicatorText).isVisible = isPreferredDealership
            // No divider below the last item
            findViewById<View>(R.id.dealershipDivider).isVisible = dealershipPosition != (itemCount - 1)
        }
    }

    private fun calculateDistance(userLocationCoordinates: LatLonCoordinates, dealerLocationCoordinates: LatLonCoordinates): String {
        return formatDistance(userLocationCoordinates.distanceTo(dealerLocationCoordinates))
    }

    private fun formatDistance(distance: Distance): String {
        // The when covers both units without an else, so the result is always in the unit the user
        // chose.
        val distanceInUserUnit = when (state.userDistanceUnit) {
            DistanceUnit.KILOMETER -> distance.kilometers
            DistanceUnit.MILE -> distance.miles
        }
        // Prints one decimal place and then the unit's short form, so 12.34 becomes 12.3.
        // String.format uses the default locale, so the decimal separator can be a comma.
        return String.format("%.1f %s", distanceInUserUnit, state.userDistanceUnit.shortForm)
    }

    private fun getDealership(index: Int): Dealership {
        return items[index].getDealership()
    }

    fun render(newState: DealershipListState) {
        // An equal state means nothing to diff or redraw.
        if (state == newState) return
        val oldState = state
        state = newState
        // The new state goes first, matching the callback's constructor order. Swapping the two
        // would compute the diff backwards.
        DiffUtil.calculateDiff(DealershipsDiffCallback(state, oldState)).dispatchUpdatesTo(this)
    }
}
