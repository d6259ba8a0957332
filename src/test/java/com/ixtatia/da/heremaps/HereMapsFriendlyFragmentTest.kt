package com.ixtatia.da.heremaps

import com.here.android.mpa.common.GeoBoundingBox
import com.here.android.mpa.common.GeoCoordinate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HereMapsFriendlyFragmentTest {

    @Test
    fun visibleBoxTurnsIntoTheRegionWithTheSameCorners() {
        val box = GeoBoundingBox(GeoCoordinate(49.0, 9.0), GeoCoordinate(48.0, 10.0))

        val region = box.toRectangularRegion()

        assertEquals(48.0, region.southLatitude, 0.0)
        assertEquals(9.0, region.westLongitude, 0.0)
        assertEquals(box, region.toGeoBoundingBox())
    }
}
