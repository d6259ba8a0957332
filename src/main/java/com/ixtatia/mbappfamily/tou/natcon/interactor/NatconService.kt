/*
 * Specializes AcceptableAgreementsService for Natcon agreements by filling in its hooks. It
 * fetches the terms from the user service, reads whether an agreement is mandatory, and builds the
 * update record for an acceptance decision.
 */
package com.ixtatia.mbappfamily.tou.natcon.interactor

import com.ixtatia.mbappfamily.tou.AcceptableAgreementsService
import com.ixtatia.mbingresskit.common.NatconUserAgreement
import com.ixtatia.mbingresskit.common.UserAgreementUpdate
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbingresskit.login.UserService
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

class NatconService(userService: UserService) : AcceptableAgreementsService<NatconUserAgreement>(userService) {

	/**
	 * The token, country code and locale are passed to fetchNatconTermsAndConditions unchanged.
	 * Its future is returned directly, with no extra handling.
	 */
	override fun executeFetch(token: String,
							countryCode: String,
							locale: String,
							userService: UserService): FutureTask<UserAgreements<NatconUserAgreement>, ResponseError<out RequestError>> {
		return userService.fetchNatconTermsAndConditions(token, countryCode, locale)
	}

	/**
	 * Mandatory status comes straight from the agreement's own mandatory flag.
	 */
	override fun NatconUserAgreement.isMandatory(): Boolean = mandatory

	/**
	 * A null document still yields an update. Version and language become empty strings while the
	 * key and accepted flag are kept. For example, key "x" with accepted true gives
	 * UserAgreementUpdate("x", "", "", true).
	 */
	override fun getAgreementUpdate(key: String, accepted: Boolean, document: NatconUserAgreement?): UserAgreementUpdate {
		val version = document?.documentVersion ?: ""
		val language = document?.language ?: ""
		return UserAgreementUpdate(key, version, language, accepted)
	}
}
