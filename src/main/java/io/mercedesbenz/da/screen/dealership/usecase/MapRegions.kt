/*
 * Builds circular map regions for loading dealerships and for focusing the camera on the user's
 * location, a chosen geo location or an item. Loading regions use a fixed radius whatever the
 * camera shows. Focus regions take their radius from the current camera focus through
 * getFocusRegionRadius, capped by a per-kind maximum and floored at minimalAllowedFocusRadius. The
 * private extension functions only choose which maximum applies.
 */
package io.mercedesbenz.da.screen.dealership.usecase

import io.mercedesbenz.da.domain.dealership.MapCameraFocus
import io.mercedesbenz.da.domain.geo.CircleRegion
import io.mercedesbenz.da.domain.geo.Distance
import io.mercedesbenz.da.domain.geo.LatLonCoordinates

val userLocationLoadRadius: Distance = Distance(30_000.0) // fixed loading radius around user location
val userLocationFocusRegionRadius: Distance = Distance(2_000.0) // maximal default focus region radius

val minimalAllowedFocusRadius = Distance(100.0) // minimal allowed radius for any focus region. Any requested radius below that one will be set to that value.

fun getUserLocationLoadingRegion(
    userLocation: LatLonCoordinates
) = CircleRegion(center = userLocation, radius = userLocationLoadRadius)

fun getUserLocationFocusRegion(
    userLocation: LatLonCoordinates,
    currentMapFocus: MapCameraFocus
) = CircleRegion(center = userLocation, radius = currentMapFocus.getUserLocationFocusRadius())

val geoLocationLoadRadius: Distance = Distance(30_000.0) // fixed loading radius around selected dropdown geo location
val geoLocationFocusRegionRadius: Distance = Distance(10_000.0) // maximal default focus region radius

fun getGeoLocationLoadingRegion(
    geoLocation: LatLonCoordinates,
) = CircleRegion(center = geoLocation, radius = geoLocationLoadRadius)

fun getGeoLocationFocusRegion(
    userLocation: LatLonCoordinates,
    currentMapFocus: MapCameraFocus
) = CircleRegion(center = userLocation, radius = currentMapFocus.getGeoLocationFocusRadius())

val itemFocusRegionRadius: Distance = Distance(2_000.0) // maximal default focus region radius

fun getItemFocusRegion(
    itemLocation: LatLonCoordinates,
    currentMapFocus: MapCameraFocus
) = CircleRegion(center = itemLocation, radius = currentMapFocus.getItemLocationFocusRadius())

private fun MapCameraFocus.getUserLocationFocusRadius(): Distance {
    return getFocusRegionRadius(this, userLocationFocusRegionRadius)
}

private fun MapCameraFocus.getGeoLocationFocusRadius(): Distance {
    return getFocusRegionRadius(this, geoLocationFocusRegionRadius)
}

private fun MapCameraFocus.getItemLocationFocusRadius(): Distance {
    return getFocusRegionRadius(this, itemFocusRegionRadius)
}

/**
 * For example, a current focus region of 500 m with the 2 000 m item maximum gives 500 m, while
 * one of 50 m is raised to 100 m. A focus that is neither of the two checked kinds keeps the
 * maximum.
 */
private fun getFocusRegionRadius(
    currentMapFocus: MapCameraFocus,
    maximalRadius: Distance
): Distance {
    // choose the smaller of the current focus radius and the maximal radius
    var radius: Distance = maximalRadius
    if (currentMapFocus is MapCameraFocus.HasFocusRegion) {
        val focusRadius: Distance = currentMapFocus.focusRegion.radius
        radius = minOf(focusRadius, radius)
    } else if (currentMapFocus is MapCameraFocus.FocusOnRectRegion) {
        // A rectangular focus contributes its inner circle radius in place of a focus region
        // radius.
        val innerCircleRadius: Distance = currentMapFocus.region.innerCircleRadius
        radius = minOf(innerCircleRadius, radius)
    }
    // The floor is applied last, so it wins even when the current focus is smaller than 100 m.
    return maxOf(radius, minimalAllowedFocusRadius)
}

/**
 * These private Distance overloads are what the calls above resolve to. On equal inputs either
 * argument is returned, which gives the same value.
 */
private inline fun minOf(distance1: Distance, distance2: Distance): Distance =
    if (distance1 >= distance2) distance2 else distance1

private inline fun maxOf(distance1: Distance, distance2: Distance): Distance =
    if (distance1 <= distance2) distance2 else distance1
