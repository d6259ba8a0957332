/*
 * Puts a TLS front on a loopback port in front of StubServer, so the app's certificate check can
 * be made to fail on demand. The companion starts StubServer and writes a PKCS12 trust store
 * holding one generated root. It points the JVM trust properties and the server URL property at
 * that store and at the front, and accepts connections on a daemon thread. tunnel wraps each
 * connection in TLS with whichever certificate shown holds and copies bytes both ways to
 * StubServer. The test switches shown to a certificate for another host while opening the charging
 * screen, then checks the error activity that follows.
 */
package com.ixtatia.mbappfamily.security.certificatepinning

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.menu.DrawerMenu
import com.ixtatia.mbcarkit.MBCarKit
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.SSLSocket
import kotlin.concurrent.thread
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The app reaches the stand-in server through a TLS front on this machine whose certificate the device trusts; once
 * the front shows a certificate for another host, a request of the app family's services fails its check.
 */
@RunWith(RobolectricTestRunner::class)
class CertificateErrorActivityTest {

    companion object {
        /**
         * certificateAuthority(0) makes a root that may sign leaf certificates directly, with no
         * intermediate.
         */
        private val root = HeldCertificate.Builder().certificateAuthority(0).build()
        private val forHost = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").signedBy(root).build()
        private val forOtherHost = HeldCertificate.Builder().addSubjectAlternativeName("localhost").signedBy(root).build()

        /** The certificate the front shows to new connections. */
        @Volatile
        private var shown = forHost
        /**
         * deleteOnExit removes the trust store file when the JVM ends.
         */
        private val trustStore = File.createTempFile("trust", ".p12").apply { deleteOnExit() }
        /**
         * Port 0 takes any free port, with a backlog of 50, bound to loopback only.
         */
        private val front = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        private const val PASSWORD = "trust"

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Only the port of StubServer's URL is kept, as the back end each tunnel connects to.
            val standIn = URL(StubServer.start()).port
            // load(null) creates an empty store before the root is added as its only entry.
            KeyStore.getInstance("PKCS12").apply { load(null); setCertificateEntry("root", root.certificate) }
                .store(trustStore.outputStream(), PASSWORD.toCharArray())
            System.setProperty("javax.net.ssl.trustStore", trustStore.path)
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
            // runCatching keeps one failed connection from ending the loop, and the loop ends once
            // front is closed.
            thread(isDaemon = true) { while (!front.isClosed) runCatching { tunnel(front.accept(), standIn) } }
            // The app's server URL is redirected last, after the trust store and the accept loop
            // are in place.
            System.setProperty(StubServer.URL_PROPERTY, "https://127.0.0.1:${front.localPort}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // the car socket of this test's main screen, whose app was set up against the front
            MBCarKit.sendLogoutMessage()
            // The URL property goes back to StubServer's own URL so later test classes reach it
            // directly.
            System.setProperty(StubServer.URL_PROPERTY, StubServer.url())
            System.clearProperty("javax.net.ssl.trustStore")
            System.clearProperty("javax.net.ssl.trustStorePassword")
            // Closing front makes the pending accept throw, which ends the accept loop.
            front.close()
        }

        /** Serves [socket] over TLS with the certificate shown now and passes the plain stream on to the stand-in. */
        private fun tunnel(socket: Socket, standIn: Int) {
            // The handshake setup is built per connection, so a change of shown affects only
            // connections accepted afterwards; autoClose true closes the plain socket together
            // with the TLS one.
            val tls = HandshakeCertificates.Builder().heldCertificate(shown, root.certificate).build().sslSocketFactory()
                .createSocket(socket, null, socket.port, true) as SSLSocket
            // Server mode, since the app is the TLS client.
            tls.useClientMode = false
            val backend = Socket(InetAddress.getLoopbackAddress(), standIn)
            // When either copy ends, its close step shuts both sockets, which also ends the copy
            // in the other direction.
            pipe(tls.inputStream, backend.outputStream) { tls.close(); backend.close() }
            pipe(backend.inputStream, tls.outputStream) { tls.close(); backend.close() }
        }

        private fun pipe(from: InputStream, to: OutputStream, close: () -> Unit) =
            thread(isDaemon = true) { runCatching { from.copyTo(to) }; runCatching(close) }
    }

    @Test
    fun aRequestToAServerFailingTheCertificateCheckShowsTheScreenThatOpensTheStorePage() {
        val app = RuntimeEnvironment.getApplication()
        // this app's store page in the family apps list
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/apps/da"))
        // The store intent is registered with the package manager so that it resolves to an
        // activity.
        shadowOf(app.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store.app"; name = "StoreActivity" }
        })
        AppStart.signIn()
        val main = AppStart.follow()

        // From here on new connections get the certificate for the other host, while connections
        // already open keep the one they accepted.
        shown = forOtherHost
        val activity = try {
            DrawerMenu.tap(main, "Transactions")
            AppStart.settle { main.findViewById<View>(R.id.option_charging) }!!.performClick()
            AppStart.open(AppStart.settle { shadowOf(main).nextStartedActivity }!!)
            // One second of main looper time lets the failed request's handling run before the
            // next started activity is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The error screen is started through the application, so its intent is read from the
            // app's shadow rather than from main's.
            AppStart.open(AppStart.settle { shadowOf(app).nextStartedActivity }!!)
        } finally {
            // finally restores the valid certificate even if a step throws, so stopServer's logout
            // and later tests reach a working front.
            shown = forHost
        }
        assertTrue(activity is CertificateErrorActivity)
        activity.findViewById<View>(R.id.btn_update).performClick()
        // The update button must open the registered store page and finish the error screen.
        assertEquals(store.data, shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.isFinishing)
    }
}
