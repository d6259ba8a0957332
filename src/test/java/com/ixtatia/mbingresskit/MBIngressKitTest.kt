package com.ixtatia.mbingresskit

import android.os.Looper
import com.auth0.android.jwt.JWT
import com.ixtatia.mbingresskit.common.AgreementAcceptanceState
import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbingresskit.common.Token
import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbingresskit.common.UpdateAgreementsError
import com.ixtatia.mbingresskit.common.UserAgreementUpdate
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbingresskit.common.VerificationConfirmation
import com.ixtatia.mbingresskit.common.VerificationTransaction
import com.ixtatia.mbingresskit.common.VerificationType
import com.ixtatia.mbingresskit.login.LoginFailure
import com.ixtatia.mbnetworkkit.networking.HttpError
import com.ixtatia.mbnetworkkit.task.FutureTask
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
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
    fun requestsTanAndLogsIn() {
        assertTrue(MBIngressKit.userService().sendPin(mail, "DE").result()!!.isEmail)
        val token = MBIngressKit.login(AuthMethod.KEYCLOAK, UserCredentials(mail, tan)).result()!!
        assertFalse(JWT(token.jwtToken.plainToken).isExpired(0))
        assertTrue(MBIngressKit.authenticationService().isLoggedIn)
    }

    @Test
    fun refusesWrongTan() {
        MBIngressKit.userService().sendPin(mail, "DE").result()
        assertEquals(LoginFailure.WRONG_CREDENTIALS, MBIngressKit.login(AuthMethod.KEYCLOAK, UserCredentials(mail, "000000")).error()!!.requestError)
        assertFalse(MBIngressKit.authenticationService().isLoggedIn)
    }

    @Test
    fun renewsExpiredTokenAndKeepsValidOne() {
        IngressRoutes.accessTokenSeconds = -1
        val expired = try { logIn() } finally { IngressRoutes.accessTokenSeconds = 300 }
        val renewed = MBIngressKit.refreshTokenIfRequired().result()!!
        assertNotEquals(expired.jwtToken, renewed.jwtToken)
        assertEquals(renewed, MBIngressKit.refreshTokenIfRequired().result())
        MBIngressKit.authenticationService().forceTokenRefresh()
        assertNotEquals(renewed, MBIngressKit.refreshTokenIfRequired().result())
        assertEquals("user-0001", MBIngressKit.userService().loadUser(renewed.jwtToken.plainToken).result()!!.userId)
    }

    @Test
    fun updatesProfilePictureAndUnits() {
        val jwt = logIn().jwtToken.plainToken
        val users = MBIngressKit.userService()
        val user = users.loadUser(jwt).result()!!
        assertEquals("Mia", users.updateUser(jwt, user.copy(firstName = "Mia")).result()!!.firstName)
        assertEquals("Mia", users.loadUser(jwt).result()!!.firstName)
        val picture = byteArrayOf(-1, -40, 0, 42)
        users.updateProfilePicture(jwt, picture).result()
        assertArrayEquals(picture, users.fetchProfilePictureBytes(jwt).result())
        users.updateUnitPreferences(jwt, UnitPreferences(temperature = UnitPreferences.TemperatureUnits.FAHRENHEIT)).result()
        assertEquals(UnitPreferences.TemperatureUnits.FAHRENHEIT, users.fetchUnitPreferences(jwt).result()!!.temperature)
        users.updateUser(jwt, user).result()
    }

    @Test
    fun readsAndAcceptsAgreements() {
        val jwt = logIn().jwtToken.plainToken
        val users = MBIngressKit.userService()
        assertEquals(2, users.fetchSOETermsAndConditions(jwt, "DE", "de_DE").result()!!.agreements.size)
        val accept = UserAgreementUpdates("DE", listOf(UserAgreementUpdate("SOE_MARKETING", "1", "de_DE", true)))
        users.updateNewVersionAgreements(jwt, accept).result()
        val marketing = users.fetchSOETermsAndConditions(jwt, "DE", "de_DE").result()!!.agreements.first { it.documentId == "SOE_MARKETING" }
        assertEquals(AgreementAcceptanceState.ACCEPTED, marketing.acceptanceState)
        assertEquals(AgreementAcceptanceState.ACCEPTED, MBIngressKit.cachedSoeAgreements("de_DE", "DE")!!.agreements[1].acceptanceState)
    }

    @Test
    fun reportsPartlyStoredAgreementsAsError() {
        val jwt = logIn().jwtToken.plainToken
        val unknown = UserAgreementUpdates("DE", listOf(UserAgreementUpdate("CIAM_UNKNOWN", "1", "de_DE", true)))
        val error = MBIngressKit.userService().updateCiamAgreements(jwt, unknown).error()!!.requestError as UpdateAgreementsError
        assertEquals(listOf("CIAM_UNKNOWN"), error.unsuccessfulIds)
    }

    @Test
    fun verifiesPhoneNumber() {
        val jwt = logIn().jwtToken.plainToken
        val verification = MBIngressKit.verificationService()
        verification.sendTransaction(jwt, VerificationTransaction(VerificationType.MOBILE_PHONE_NUMBER, "+4915550199")).result()
        val wrong = VerificationConfirmation(VerificationType.MOBILE_PHONE_NUMBER, "+4915550199", "111111")
        assertTrue(verification.sendConfirmation(jwt, wrong).error()!!.requestError is HttpError.Forbidden)
        verification.sendConfirmation(jwt, wrong.copy(code = tan)).result()
        assertTrue(MBIngressKit.userService().loadUser(jwt).result()!!.mobileVerified)
    }

    @Test
    fun changesPinOnlyWithCurrentOne() {
        val jwt = logIn().jwtToken.plainToken
        val users = MBIngressKit.userService()
        assertTrue(users.changePin(jwt, "0000", "1357").error()!!.requestError is HttpError.Forbidden)
        users.changePin(jwt, "2468", "1357").result()
        users.changePin(jwt, "1357", "2468").result()
    }

    @Test
    fun logsOut() {
        val jwt = logIn().jwtToken.plainToken
        MBIngressKit.logout().result()
        assertFalse(MBIngressKit.authenticationService().isLoggedIn)
        assertEquals(401, (MBIngressKit.userService().loadUser(jwt).error()!!.requestError as HttpError).code)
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
        var outcome: Pair<Boolean, Any?>? = null
        onComplete { outcome = true to it }.onFailure { outcome = false to it }
        val deadline = System.currentTimeMillis() + 10_000
        while (outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return outcome ?: throw AssertionError("task did not settle")
    }
}
