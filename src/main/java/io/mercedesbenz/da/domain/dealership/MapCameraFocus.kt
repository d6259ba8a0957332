/*
 * Models where a map camera should point: a circular region around a dealership item or the user's
 * location, a rectangular region, or no focus at all.
 */
package io.mercedesbenz.da.domain.dealership

import io.mercedesbenz.da.domain.geo.CircleRegion
import io.mercedesbenz.da.domain.geo.RectangularRegion

/**
 * Describes how map cam needs to be focused.
 */
sealed class MapCameraFocus {
    /**
     * Lets callers read the circle region from either circle-based case without matching each
     * subtype.
     */
    interface HasFocusRegion {
        val focusRegion: CircleRegion
    }

    /**
     * Dealership item related state. Keeps item location [CircleRegion]
     */
    data class FocusOnItem(override val focusRegion: CircleRegion) : MapCameraFocus(), HasFocusRegion

    /**
     * On-location related state. Keeps on-location focus [CircleRegion]
     */
    data class FocusOnUserLocation(override val focusRegion: CircleRegion) : MapCameraFocus(), HasFocusRegion

    data class FocusOnRectRegion(val region: RectangularRegion) : MapCameraFocus()
    object NoFocus : MapCameraFocus()
}
