/*
 * The user's answer to one agreement, in the version and language it was shown in.
 */
package com.ixtatia.mbingresskit.common

data class UserAgreementUpdate(
    val userAgreementId: String,
    val version: String,
    val locale: String,
    val accepted: Boolean
)
