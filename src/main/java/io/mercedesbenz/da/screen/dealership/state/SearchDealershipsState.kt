/*
 * Holds the dealership search results as an Lce, the selected dealership, the user preferences and
 * the location. toDealershipsListState turns this into a DealershipListState for rendering,
 * treating every found dealership as a regular one.
 */
package io.mercedesbenz.da.screen.dealership.state

import io.mercedesbenz.da.common.location.LocationUnknown
import io.mercedesbenz.da.common.location.UserLocation
import io.mercedesbenz.da.common.util.fp.listOfEither
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.user.DistanceUnit
import io.mercedesbenz.da.domain.user.UserPreferences

/**
 * State of the dealership search: found dealerships, selection, user preferences and location.
 */
data class SearchDealershipsState(
    val items: Lce<List<Dealership>> = Lce.Empty,
    val selected: Dealership? = null,
    val userPreferences: UserPreferences? = null,
    val location: UserLocation = LocationUnknown
) {

    /**
     * Maps [SearchDealershipsState] to the nullable [DealershipListState].
     */
    fun toDealershipsListState(): DealershipListState? {
        // When items carries no content, no list state is produced and the caller gets null.
        val content = items.content ?: return null

        // The first list passed to listOfEither is always empty, so each result is wrapped as
        // RegularDealership. Without preferences, distances fall back to kilometers.
        return DealershipListState(
            listOfEither(emptyList(), content.map(::RegularDealership)),
            selected,
            location,
            userDistanceUnit = userPreferences?.distanceUnit ?: DistanceUnit.KILOMETER
        )
    }
}
