/*
 * Pairs a registration legal type with its agreement updates, which may be null.
 */
package com.ixtatia.mbappfamily.registration.model

import com.ixtatia.mbingresskit.common.UserAgreementUpdates

data class TypedUserAgreementUpdates(
    val type: RegistrationLegalType,
    val updates: UserAgreementUpdates?
)
