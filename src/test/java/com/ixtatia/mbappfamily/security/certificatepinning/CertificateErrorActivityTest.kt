package com.ixtatia.mbappfamily.security.certificatepinning

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import javax.net.ssl.SSLPeerUnverifiedException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CertificateErrorActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @Test
    fun aPinningErrorShowsTheScreenThatOpensTheStorePage() {
        val app = RuntimeEnvironment.getApplication()
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store.app"; name = "StoreActivity" }
        })

        CertificatePinningErrorHandler(app).onCertificatePinningError(SSLPeerUnverifiedException("Certificate pinning failure"))
        val activity = AppStart.open(shadowOf(app).nextStartedActivity)
        activity.findViewById<View>(R.id.btn_update).performClick()

        assertEquals(store.data, shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.isFinishing)
    }
}
