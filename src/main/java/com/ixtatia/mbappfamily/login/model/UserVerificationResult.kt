/*
 * The loaded user and the verification step it still needs before the sign-in can finish.
 */
package com.ixtatia.mbappfamily.login.model

import com.ixtatia.mbingresskit.common.User

data class UserVerificationResult(val user: User, val requiredAction: VerificationAction) {

    enum class VerificationAction {
        ENTER_MOBILE_PHONE_AND_VERIFY,
        VERIFY_MOBILE_PHONE,
        NONE
    }
}
