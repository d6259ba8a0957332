/*
 * Holds what the dealership list shows: entries tagged preferred (Left) or regular (Right), the
 * selection, and the user's location and distance unit.
 */
package io.mercedesbenz.da.screen.dealership.state

import io.mercedesbenz.da.common.location.LocationUnknown
import io.mercedesbenz.da.common.location.UserLocation
import io.mercedesbenz.da.common.util.fp.Either
import io.mercedesbenz.da.domain.dealership.Dealership
import io.mercedesbenz.da.domain.user.DistanceUnit

data class DealershipListState(
  val items: List<Either<PreferredDealership, RegularDealership>> = listOf(),
  val selected: Dealership? = null,
  var userLocation: UserLocation = LocationUnknown,
  var preferredDealership: Dealership? = null,
  var userDistanceUnit: DistanceUnit = DistanceUnit.KILOMETER
)

/**
 * Both sides wrap a Dealership in their own value, so callers get it without checking which kind
 * of entry this is.
 */
fun Either<PreferredDealership, RegularDealership>.getDealership(): Dealership =
  when (this) {
    is Either.Left -> this.value.value
    is Either.Right -> this.value.value
  }
