/*
 * Decides whether a user must verify an existing mobile number or enter and verify one, and tracks
 * whether a verification is in progress. loadUserAndCheckVerifications gets a token, loads the
 * user through the ingress kit, and completes its own task with the result of checkVerifications,
 * or fails it with the load error. The pending flag is stored in user settings, so
 * verificationStarted, verificationFinished and clearPendingState write there and
 * pendingVerification reads it back.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.app.Region
import com.ixtatia.mbappfamily.featuretoggling.isCountryWhitelistedForForcePhoneVerification
import com.ixtatia.mbappfamily.login.model.UserVerificationResult
import com.ixtatia.mbappfamily.login.model.UserVerificationResult.VerificationAction
import com.ixtatia.mbappfamily.preferences.user.UserSettings
import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.common.TokenProvider
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbnetworkkit.task.TaskObject

internal class CheckPhoneVerificationInteractor(
    private val region: Region,
    private val tokenProvider: TokenProvider,
    private val ingressKit: MBIngressKit,
    private val userSettings: UserSettings,
    private val alwaysRequireVerification: Boolean
) : CheckVerificationInteractor {

    /**
     * The region test uses the region given at construction, not the user's country code.
     */
    override val shouldCheckVerification: Boolean
        get() = alwaysRequireVerification || region == Region.CN

    override val pendingVerification: Boolean
        get() = pending

    override fun loadUserAndCheckVerifications(): FutureTask<UserVerificationResult, ResponseError<out RequestError>> =
        tokenProvider.executeOrResponseError { token ->
            val task = TaskObject<UserVerificationResult, ResponseError<out RequestError>>()
            // Load callbacks feed a separate TaskObject, so callers receive the mapped
            // UserVerificationResult rather than the raw User.
            ingressKit.userService().loadUser(token)
                .onComplete { task.complete(checkVerifications(it)) }
                .onFailure { task.fail(it) }
            task.futureTask()
        }

    override fun checkVerifications(user: User) = UserVerificationResult(
        user,
        getVerificationAction(user)
    )


    override fun verificationStarted() {
        pending = true
    }

    override fun verificationFinished() {
        pending = false
    }

    override fun clearPendingState() {
        pending = false
    }

    /**
     * This property has no backing field: every read and write goes to userSettings, so the value
     * outlives this instance.
     */
    private var pending: Boolean
        get() {
            return userSettings.pendingPhoneVerification.get()
        }
        set(value) {
            userSettings.pendingPhoneVerification.set(value)
        }

    private fun getVerificationAction(user: User): VerificationAction {
        // isNotBlank treats a number made only of whitespace as missing.
        val hasPhoneNumber = user.mobilePhone.isNotBlank()
        val isPhoneVerified = user.mobileVerified
        // Example: a whitelisted country, mobileVerified false and a non-blank number give
        // VERIFY_MOBILE_PHONE; a blank number gives ENTER_MOBILE_PHONE_AND_VERIFY; a verified
        // phone always gives NONE.
        val verificationRequired = (alwaysRequireVerification || user.countryCode.isCountryWhitelistedForForcePhoneVerification()) && !isPhoneVerified
        val verificationAction = when {
                verificationRequired && hasPhoneNumber -> VerificationAction.VERIFY_MOBILE_PHONE
                verificationRequired -> VerificationAction.ENTER_MOBILE_PHONE_AND_VERIFY
                else -> VerificationAction.NONE
            }
        return verificationAction
    }
}
