/*
 * Gson body confirming a phone number or mail address with its TAN.
 */
package com.ixtatia.mbingresskit.implementation.network.model.verification

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbingresskit.common.VerificationConfirmation
import com.ixtatia.mbingresskit.common.VerificationType

/**
 * Each field is taken straight from the matching VerificationConfirmation field.
 */
internal data class ApiVerificationConfirmation(
    @SerializedName("type") val type: VerificationType,
    @SerializedName("subject") val subject: String,
    @SerializedName("code") val code: String
) {
    companion object {
        /**
         * Copies type, subject and code unchanged, with no checks.
         */
        fun fromVerificationConfirmation(payload: VerificationConfirmation) =
            ApiVerificationConfirmation(payload.type, payload.subject, payload.code)
    }
}
