/*
 * Tests the TAN verification interactor with the ingress kit set up against the stub server before
 * each test. verify turns the interactor's three callbacks into a single value and waits for it.
 * Unit marks that no callback has run yet. This keeps an unknown error delivered as null apart
 * from no answer at all.
 */
package com.ixtatia.mbappfamily.login.pin.interactor

import android.os.Looper
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.common.VerificationType
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class TanInteractorsTest {

    private val mail = "mara.lindqvist@mail.example"

    @Before
    fun setUp() {
        MBIngressKit.init(RuntimeEnvironment.getApplication(), StubServer.start())
    }

    @Test
    fun emptyTanIsRefused() {
        // The interactor is built with the kit's verification service and the email verification
        // type.
        val confirm = CredentialsVerificationInteractor(IngressKitTokenProvider(), MBIngressKit.verificationService(), VerificationType.EMAIL)
        // Credentials with a mail address but no TAN must fail with MISSING_USER_CREDENTIALS.
        assertEquals(LoginFailure.MISSING_USER_CREDENTIALS, verify(confirm, UserCredentials(mail, null)))
    }

    /** The interactor's answer: "success", the LoginFailure, or the unknown error. */
    private fun verify(interactor: PinVerificationInteractor, credentials: UserCredentials): Any? {
        var outcome: Any? = Unit
        // Each callback replaces outcome with its own value; a success is stored as the string
        // success.
        interactor.verifyPin(credentials, object : PinVerificationInteractor.Callback {
            override fun onSuccess() { outcome = "success" }
            override fun onVerificationFailure(failure: LoginFailure) { outcome = failure }
            override fun onUnknownError(error: ResponseError<out RequestError>?) { outcome = error }
        })
        // Waits until any callback has replaced Unit.
        idleUntil { outcome != Unit }
        return outcome
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Runs the main looper's due tasks every 5 ms for up to 10 seconds, so callbacks posted to
        // it are delivered.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The final check decides, so a condition met just at the deadline still passes.
        assertTrue("did not settle", condition())
    }
}
