package com.ixtatia.da.heremaps

import androidx.fragment.app.FragmentActivity
import com.here.android.mpa.common.GeoBoundingBox
import com.here.android.mpa.common.GeoCoordinate
import com.here.android.mpa.mapping.Map
import com.here.android.mpa.mapping.MapMarker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HereMapsFriendlyFragmentTest {

    @Test
    fun tapsOnMarkersAndCameraMovesReachTheListenersWithTheirReason() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HereMapsFriendlyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        lateinit var map: Map
        fragment.initialize { map = it }
        val tapped = mutableListOf<MapMarker>()
        val reasons = mutableListOf<CameraMoveReason>()
        fragment.addOnMarkerClickListener { tapped += it }
        fragment.addOnCameraChangeListener { reasons += it }

        val marker = MapMarker(GeoCoordinate(48.78, 9.18))
        map.addMarker(marker)
        fragment.mapGesture.tap(listOf(marker))
        map.setCenter(GeoCoordinate(48.0, 9.0), Map.Animation.NONE)
        val zoom = map.zoomLevel
        fragment.userInitiatedZoomIn()

        assertEquals(listOf(marker), tapped)
        assertEquals(listOf(CameraMoveReason.DEVELOPER_INTERACTION, CameraMoveReason.USER_INTERACTION), reasons)
        assertEquals(zoom + 1.5, map.zoomLevel, 0.0)
    }

    @Test
    fun visibleBoxTurnsIntoTheRegionWithTheSameCorners() {
        val box = GeoBoundingBox(GeoCoordinate(49.0, 9.0), GeoCoordinate(48.0, 10.0))

        val region = box.toRectangularRegion()

        assertEquals(48.0, region.southLatitude, 0.0)
        assertEquals(9.0, region.westLongitude, 0.0)
        assertEquals(box, region.toGeoBoundingBox())
    }
}
