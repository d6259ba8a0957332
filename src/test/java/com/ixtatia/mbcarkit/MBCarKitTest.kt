/*
 * Exercises the car kit's vehicle, status, image and error paths against StubServer. Most tests
 * first fetch vehicles with a token and wait through the private get, which turns a completed or
 * failed task into one plain value. tearDown sends the logout message after every test, so cached
 * vehicles and state rows do not carry over between tests.
 */
package com.ixtatia.mbcarkit

import com.ixtatia.da.AppStart
import com.ixtatia.mbcarkit.business.model.vehicle.DoorLockOverallStatus
import com.ixtatia.mbcarkit.business.model.vehicle.StatusEnum
import com.ixtatia.mbcarkit.business.model.vehicle.WindowsOverallStatus
import com.ixtatia.mbcarkit.business.model.vehicle.image.Degrees
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageBackground
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageConfig
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImageKey
import com.ixtatia.mbcarkit.business.model.vehicle.image.ImagePerspective
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImagePngSize
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageRequest
import com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImageType
import com.ixtatia.mbcarkit.business.model.vehicle.unit.DistanceUnit
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeSpeedAlertConfiguration
import com.ixtatia.mbcarkit.persistance.model.RealmVehicleAttributeWeeklySetHU
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MBCarKitTest {

    /**
     * The fetch test expects c200 to be selected first and eqs to carry the EQS 450+ model.
     */
    private val c200 = "WDD2050041F000001"
    private val eqs = "W1K2970011A000002"

    companion object {
        /** Before the app: its start sets the car kit up against the stand-in server. */
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @After
    fun tearDown() = MBCarKit.sendLogoutMessage()

    /**
     * Waits for the task and hands back the completion value or the failure alike, so callers cast
     * to what they expect: a List on success, a ResponseError on failure.
     */
    private fun <C> FutureTask<C, *>.get(): Any? {
        var result: Any? = null
        var done = false
        onComplete { result = it; done = true }.onFailure { result = it; done = true }
        // takeIf yields null while done is false, so settle keeps waiting until one of the
        // handlers has run, with 10_000 passed as its limit.
        AppStart.settle(10_000) { done.takeIf { it } }
        return result
    }

    @Test
    fun `fetched vehicles are cached and the first is selected`() {
        val vehicles = MBCarKit.vehicleService().fetchVehicles("jwt").get() as List<*>
        assertEquals(2, vehicles.size)
        assertEquals(c200, MBCarKit.selectedFinOrVin())
        assertEquals("EQS 450+", MBCarKit.loadVehicleByVin(eqs)?.model)
    }

    @Test
    fun `the current state comes from the status cache`() {
        // Fetching first fills the status cache that loadCurrentVehicleState reads; the values
        // asserted below are the ones the server returns for c200.
        MBCarKit.vehicleService().fetchVehicles("jwt").get()
        val state = MBCarKit.loadCurrentVehicleState(c200)
        assertEquals(23456, state.vehicle.odo.value)
        assertEquals(DistanceUnit.KILOMETERS, state.vehicle.odo.unit?.displayUnit)
        assertEquals(DoorLockOverallStatus.LOCKED, state.doors.lockStatusOverall.value)
        assertEquals(WindowsOverallStatus.CLOSED, state.windows.statusOverall.value)
        assertEquals(64, state.tank.gasLevel.value)
        assertEquals(StatusEnum.NO_VALUE, state.auxheat.active.status)
    }

    @Test
    fun `logout clears every cached state row`() {
        MBCarKit.vehicleService().fetchVehicles("jwt").get()
        // Logout is sent here, before tearDown, so Realm can be inspected after the clear.
        MBCarKit.sendLogoutMessage()
        val realm = Realm.getDefaultInstance()
        assertTrue(realm.where(RealmVehicleAttributeSpeedAlertConfiguration::class.java).findAll().isEmpty())
        assertTrue(realm.where(RealmVehicleAttributeWeeklySetHU::class.java).findAll().isEmpty())
        // After the clear the lookup still returns a state object, but the odometer is marked
        // NO_VALUE instead of holding 23456.
        assertEquals(StatusEnum.NO_VALUE, MBCarKit.loadCurrentVehicleState(c200).vehicle.odo.status)
    }

    @Test
    fun `vehicle images come back per requested view`() {
        val png = VehicleImageType.Png(VehicleImagePngSize.SIZE_1920x1080)
        // The request holds one image key, the exterior at DEGREES_40 as a 1920x1080 PNG on a
        // centered cutout background, so exactly one image must come back, keyed by that view and
        // size.
        val request = VehicleImageRequest.Builder(eqs, ImageConfig.Builder(ImageBackground.CUTOUT).centered().build())
            .addImage(ImageKey.DynamicExterior(ImagePerspective.PerspectiveExterior(Degrees.DEGREES_40), png))
            .build()
        val images = MBCarKit.vehicleImageService().fetchVehicleImages("jwt", request).get() as List<*>
        val image = images.single() as com.ixtatia.mbcarkit.business.model.vehicle.image.VehicleImage
        assertEquals("EXT040_PNG_1920x1080", image.imageKey)
        // The !! fails the test if the image came back without bytes.
        assertEquals(0x89.toByte(), image.imageBytes!![0])
    }

    @Test
    fun `a call without token fails with the HTTP error`() {
        // An empty token makes the fetch fail; get returns the ResponseError, whose requestError
        // must be an HttpError with code 401.
        val error = MBCarKit.vehicleService().fetchVehicles("").get() as ResponseError<*>
        assertEquals(401, (error.requestError as HttpError).code)
    }
}
