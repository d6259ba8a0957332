/*
 * The user server's calls: the TAN for sign-in, the profile with its picture and unit preferences,
 * and the legal agreements of each subsystem.
 */
package com.ixtatia.mbingresskit.login

import com.ixtatia.mbingresskit.common.CiamUserAgreement
import com.ixtatia.mbingresskit.common.Countries
import com.ixtatia.mbingresskit.common.LdssoUserAgreement
import com.ixtatia.mbingresskit.common.LoginUser
import com.ixtatia.mbingresskit.common.NatconUserAgreement
import com.ixtatia.mbingresskit.common.ProfileFieldsData
import com.ixtatia.mbingresskit.common.RegistrationUser
import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbingresskit.common.ToasUserAgreements
import com.ixtatia.mbingresskit.common.UnitPreferences
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.common.UserAgreementUpdates
import com.ixtatia.mbingresskit.common.UserAgreements
import com.ixtatia.mbnetworkkit.networking.RequestError
import com.ixtatia.mbnetworkkit.networking.ResponseError
import com.ixtatia.mbnetworkkit.task.FutureTask

interface UserService {
    /** Sends a sign-in TAN to the user's mail address or phone number. */
    fun sendPin(userName: String, countryCode: String): FutureTask<LoginUser, ResponseError<out RequestError>>

    /**
     * Creates the account of a new user; the answers to the registration agreements go with it when
     * given ([updates], TOAS). A taken user name fails with LoginFailure.USER_NAME_ALREADY_TAKEN.
     */
    fun createUser(
        userName: String,
        firstName: String,
        lastName: String,
        countryCode: String,
        locale: String,
        updates: UserAgreementUpdates?
    ): FutureTask<RegistrationUser, ResponseError<out RequestError>>

    /** The countries a user can register in, named in [locale]. */
    fun fetchCountries(locale: String): FutureTask<Countries, ResponseError<out RequestError>>

    /** The countries whose users give national consents (Natcon). */
    fun fetchNatconCountries(): FutureTask<List<String>, ResponseError<out RequestError>>

    /** Sets the PIN that guards car commands; [changePin] needs the current one. */
    fun setPin(jwtToken: String, pin: String): FutureTask<Unit, ResponseError<out RequestError>>

    fun changePin(jwtToken: String, currentPin: String, newPin: String): FutureTask<Unit, ResponseError<out RequestError>>

    fun deletePin(jwtToken: String, currentPin: String): FutureTask<Unit, ResponseError<out RequestError>>

    /** Removes a forgotten PIN, so that a new one can be set. */
    fun resetPin(jwtToken: String): FutureTask<Unit, ResponseError<out RequestError>>

    fun loadUser(jwtToken: String): FutureTask<User, ResponseError<out RequestError>>

    fun updateUser(jwtToken: String, user: User): FutureTask<User, ResponseError<out RequestError>>

    /** The profile fields of a country; the kit keeps the last ones (MBIngressKit.cachedProfileFields). */
    fun fetchProfileFields(countryCode: String, locale: String): FutureTask<ProfileFieldsData, ResponseError<out RequestError>>

    /** The picture's bytes; the copy kept from the last call when the server reports it unchanged. */
    fun fetchProfilePictureBytes(jwtToken: String): FutureTask<ByteArray, ResponseError<out RequestError>>

    fun updateProfilePicture(jwtToken: String, bytes: ByteArray): FutureTask<Unit, ResponseError<out RequestError>>

    fun fetchUnitPreferences(jwtToken: String): FutureTask<UnitPreferences, ResponseError<out RequestError>>

    fun updateUnitPreferences(jwtToken: String, preferences: UnitPreferences): FutureTask<Unit, ResponseError<out RequestError>>

    fun fetchSOETermsAndConditions(jwtToken: String, countryCode: String, locale: String): FutureTask<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>>

    fun fetchNewVersionTermsAndConditions(jwtToken: String, countryCode: String, locale: String): FutureTask<UserAgreements<SoeUserAgreement>, ResponseError<out RequestError>>

    /** The account agreements (CIAM); without a token (before the registration) none shows an answer. */
    fun fetchCiamTermsAndConditions(jwtToken: String?, countryCode: String, locale: String): FutureTask<UserAgreements<CiamUserAgreement>, ResponseError<out RequestError>>

    fun fetchToasTermsAndConditions(countryCode: String, locale: String): FutureTask<ToasUserAgreements, ResponseError<out RequestError>>

    fun fetchNatconTermsAndConditions(jwtToken: String, countryCode: String, locale: String): FutureTask<UserAgreements<NatconUserAgreement>, ResponseError<out RequestError>>

    fun fetchLdssoTermsAndConditions(
        countryCode: String,
        jwtToken: String?,
        appId: String,
        versionId: String,
        locale: String
    ): FutureTask<UserAgreements<LdssoUserAgreement>, ResponseError<out RequestError>>

    fun updateCiamAgreements(jwtToken: String, updates: UserAgreementUpdates): FutureTask<Unit, ResponseError<out RequestError>>

    fun updateCustomAgreements(jwtToken: String, updates: UserAgreementUpdates): FutureTask<Unit, ResponseError<out RequestError>>

    fun updateNatconAgreements(jwtToken: String, updates: UserAgreementUpdates): FutureTask<Unit, ResponseError<out RequestError>>

    fun updateNewVersionAgreements(jwtToken: String, updates: UserAgreementUpdates): FutureTask<Unit, ResponseError<out RequestError>>

    fun updateLdssoAgreements(
        jwtToken: String,
        updates: UserAgreementUpdates,
        appId: String,
        versionId: String
    ): FutureTask<Unit, ResponseError<out RequestError>>
}
