/*
 * Tells whether a signed-in user still has to verify a contact and keeps the pending state of a
 * verification that was started.
 */
package com.ixtatia.mbappfamily.login.interactor

import com.ixtatia.mbappfamily.login.model.UserVerificationResult
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

internal interface CheckVerificationInteractor {

    val shouldCheckVerification: Boolean

    val pendingVerification: Boolean

    fun loadUserAndCheckVerifications(): FutureTask<UserVerificationResult, ResponseError<out RequestError>>

    fun checkVerifications(user: User): UserVerificationResult

    fun verificationStarted()

    fun verificationFinished()

    fun clearPendingState()
}
