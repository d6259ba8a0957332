/*
 * Gson body asking for a verification TAN.
 */
package com.ixtatia.mbingresskit.implementation.network.model.verification

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbingresskit.common.VerificationTransaction
import com.ixtatia.mbingresskit.common.VerificationType

/**
 * Each field is taken straight from the matching VerificationTransaction field.
 */
internal data class ApiVerificationTransaction(
    @SerializedName("type") val type: VerificationType,
    @SerializedName("subject") val subject: String
) {
    companion object {
        /**
         * Copies type and subject unchanged, with no checks.
         */
        fun fromVerificationTransaction(payload: VerificationTransaction) = ApiVerificationTransaction(payload.type, payload.subject)
    }
}
