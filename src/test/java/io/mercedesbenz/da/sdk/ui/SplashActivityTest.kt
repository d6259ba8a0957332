package io.mercedesbenz.da.sdk.ui

import android.content.Intent
import android.os.Looper
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbingresskit.common.UserCredentials
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun loggedOutStartOpensLogin() {
        assertEquals(LoginActivity::class.java.name, nextAfterSplash().component?.className)
    }

    @Test
    fun loggedInStartOpensMain() {
        var done = false
        MBIngressKit.userService().sendPin("mara.lindqvist@mail.example", "DE").onAlways { _, _, _ ->
            MBIngressKit.login(AuthMethod.KEYCLOAK, UserCredentials("mara.lindqvist@mail.example", "428915")).onAlways { _, _, _ -> done = true }
        }
        settle { done.takeIf { it } }
        assertEquals("com.ixtatia.da.MAIN", nextAfterSplash().action)
    }

    private fun nextAfterSplash(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return settle { shadowOf(splash).nextStartedActivity } ?: throw AssertionError("the splash opened nothing")
    }

    private fun <T> settle(probe: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }
}
