/*
 * Verifies the user's phone number or mail address: sends a TAN to it, then confirms the TAN.
 */
package com.ixtatia.mbingresskit.login

import com.ixtatia.mbingresskit.common.VerificationConfirmation
import com.ixtatia.mbingresskit.common.VerificationTransaction
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface VerificationService {
    fun sendTransaction(jwtToken: String, payload: VerificationTransaction): FutureTask<Unit, ResponseError<out RequestError>>

    fun sendConfirmation(jwtToken: String, payload: VerificationConfirmation): FutureTask<Unit, ResponseError<out RequestError>>
}
