/*
 * Tests token renewal and agreement updates of the ingress kit against a StubServer that is
 * started fresh before each test. Every test logs in through logIn, which asks for a PIN and then
 * logs in with the same address and a fixed TAN. The result and error helpers turn a FutureTask
 * into its value and throw an AssertionError when it settles the other way. Both of them wait
 * through settle.
 */
package com.ixtatia.mbingresskit

import android.os.Looper
import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbingresskit.common.UpdateAgreementsError
import com.ixtatia.mbingresskit.common.UserAgreementUpdate
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbnetworkkit.task.FutureTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.IngressRoutes
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MBIngressKitTest {

    private val mail = "mara.lindqvist@mail.example"
    private val tan = "428915"

    @Before
    fun setUp() {
        MBIngressKit.init(RuntimeEnvironment.getApplication(), StubServer.start())
    }

    @Test
    fun renewsExpiredTokenAndKeepsValidOne() {
        // A negative lifetime makes the issued access token already expired; finally restores 300
        // seconds even if logIn throws, so the renewal below and later logins get valid tokens.
        IngressRoutes.accessTokenSeconds = -1
        val expired = try { logIn() } finally { IngressRoutes.accessTokenSeconds = 300 }
        val renewed = MBIngressKit.refreshTokenIfRequired().result()!!
        assertNotEquals(expired.jwtToken, renewed.jwtToken)
        // A token that is still valid comes back unchanged, while forceTokenRefresh makes the next
        // call return a different one.
        assertEquals(renewed, MBIngressKit.refreshTokenIfRequired().result())
        MBIngressKit.authenticationService().forceTokenRefresh()
        assertNotEquals(renewed, MBIngressKit.refreshTokenIfRequired().result())
        assertEquals("user-0001", MBIngressKit.userService().loadUser(renewed.jwtToken.plainToken).result()!!.userId)
    }

    @Test
    fun reportsPartlyStoredAgreementsAsError() {
        val jwt = logIn().jwtToken.plainToken
        val unknown = UserAgreementUpdates("DE", listOf(UserAgreementUpdate("CIAM_UNKNOWN", "1", "de_DE", true)))
        // The unknown agreement id cannot be stored, so the update fails and the error's
        // unsuccessfulIds lists exactly that id.
        val error = MBIngressKit.userService().updateCiamAgreements(jwt, unknown).error()!!.requestError as UpdateAgreementsError
        assertEquals(listOf("CIAM_UNKNOWN"), error.unsuccessfulIds)
    }

    private fun logIn(): Token {
        MBIngressKit.userService().sendPin(mail, "DE").result()
        return MBIngressKit.login(AuthMethod.KEYCLOAK, UserCredentials(mail, tan)).result()!!
    }

    private fun <C> FutureTask<C, *>.result(): C? = settle().let { (completed, value) ->
        @Suppress("UNCHECKED_CAST")
        if (completed) value as C? else throw AssertionError("failed with $value")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <F> FutureTask<*, F>.error(): F? = settle().let { (completed, value) ->
        if (completed) throw AssertionError("completed with $value") else value as F?
    }

    /** Runs the main looper (where Retrofit delivers) until the task settles: (completed, result or error). */
    private fun FutureTask<*, *>.settle(): Pair<Boolean, Any?> {
        // outcome stays null until a handler runs; the first element of the pair tells completion
        // from failure.
        var outcome: Pair<Boolean, Any?>? = null
        onComplete { outcome = true to it }.onFailure { outcome = false to it }
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass idles the main looper and sleeps 5 ms, stopping at the first outcome or after
        // 10 000 ms, in which case the AssertionError below is thrown.
        while (outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return outcome ?: throw AssertionError("task did not settle")
    }
}
