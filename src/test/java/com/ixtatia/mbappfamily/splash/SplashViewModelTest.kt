/*
 * Checks SplashViewModel's first start. With StubServer reachable, the view model posts a continue
 * event and no offline warning. With the server URL property pointed elsewhere, it posts the
 * warning and no continue event. MBAppFamily is initialised before each test, and tearDown writes
 * the stub server's URL back into the system property for later tests.
 */
package com.ixtatia.mbappfamily.splash

import android.os.Looper
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.app.MBAppFamilyConfig
import com.ixtatia.mbappfamily.app.model.OAuthClientIdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    @Before
    fun setUp() {
        StubServer.start()
        MBAppFamily.init(
            MBAppFamilyConfig.Builder(RuntimeEnvironment.getApplication(), false, "assistant", "app", "1", "1", OAuthClientIdConfig(emptyList())).build()
        )
    }

    @After
    fun tearDown() {
        System.setProperty(StubServer.URL_PROPERTY, StubServer.url())
    }

    @Test
    fun firstStartWithServerGoesOn() {
        val viewModel = checkedViewModel()
        assertNotNull(viewModel.continueAppStartEvent.value)
        assertEquals(false, viewModel.showOfflineWarningEvent.value)
    }

    @Test
    fun firstStartWithoutServerWarnsAndStops() {
        // The property is set before the view model is created, so it is in place for the view
        // model's check.
        System.setProperty(StubServer.URL_PROPERTY, "http://127.0.0.1:1/")
        val viewModel = checkedViewModel()
        assertNull(viewModel.continueAppStartEvent.value)
        assertEquals(true, viewModel.showOfflineWarningEvent.value)
    }

    private fun checkedViewModel(): SplashViewModel {
        // The factory builds the view model, and the loop below lets its work run.
        val viewModel = SplashViewModelFactory().create(SplashViewModel::class.java)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls the main looper every 10 ms until loading is posted as false. Both null (nothing
        // posted yet) and true keep the loop going. After 10 s it returns anyway and leaves the
        // assertions to judge.
        while (viewModel.loading.value != false && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel
    }
}
