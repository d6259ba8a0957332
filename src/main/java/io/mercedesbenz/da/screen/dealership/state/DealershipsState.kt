/*
 * Holds the full dealership screen state, including loaded items, selection, search region,
 * location, map focus, pending map update, preferred dealership, popup and preferences, and
 * derives the list view's state from it.
 */
package io.mercedesbenz.da.screen.dealership.state

import io.mercedesbenz.da.common.location.LocationUnknown
import io.mercedesbenz.da.common.location.UserLocation
import io.mercedesbenz.da.common.util.fp.listOfEither
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.dealership.MapCameraFocus
import io.mercedesbenz.da.domain.geo.CircleRegion
import io.mercedesbenz.da.domain.state.Lce
import io.mercedesbenz.da.domain.user.UserPreferences

data class DealershipsState(
  val items: Lce<List<Dealership>> = Lce.Empty,
  val selected: Dealership? = NO_SELECTION,
  val itemsRegion: CircleRegion = CircleRegion.EMPTY,
  val location: UserLocation = LocationUnknown,
  val mapCameraFocus: MapCameraFocus = MapCameraFocus.NoFocus,
  val requiredMapUpdate: RequiredMapUpdate = RequiredMapUpdate.NONE,
  val preferredDealership: Lce<Dealership> = Lce.Empty,
  val locationInfoPopup: LocationInfoPopup = LocationInfoPopup.NONE,
  val userPreferences: UserPreferences? = null
) {

  // Preferred dealership first, then all remaining loaded dealerships.
  fun toListState(): DealershipListState? {
    // Returns null until preferences and items are both loaded, since the distance unit and the
    // list entries come from them.
    if (userPreferences == null || items !is Lce.Content) return null
    // The filter keeps the preferred dealership out of the regular entries. If its content is
    // null, listOfNotNull adds no preferred entry and every loaded item becomes regular.
    return DealershipListState(
      items = listOfEither(
        listOfNotNull(preferredDealership.content).map(::PreferredDealership),
        items.content.filter { it != preferredDealership.content }.map(::RegularDealership)
      ),
      selected = selected,
      userLocation = location,
      preferredDealership = preferredDealership.content,
      userDistanceUnit = userPreferences.distanceUnit
    )
  }

  companion object {
    val NO_SELECTION: Dealership? = null
    /**
     * Every field takes its default, so items are empty, nothing is selected and the location is
     * unknown.
     */
    val initial = DealershipsState()
  }
}
