/*
 * Gson model of the user's profile as the user server sends and takes it, and its common form.
 */
package com.ixtatia.mbingresskit.implementation.network.model.user.fetch

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbingresskit.common.Address
import com.ixtatia.mbingresskit.common.CommunicationPreference
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbingresskit.common.UserPinStatus
import com.ixtatia.mbingresskit.implementation.network.model.unit.ApiUnitPreferences
import com.ixtatia.mbingresskit.implementation.network.model.unit.toApiUnitPreferences
import com.ixtatia.mbingresskit.implementation.network.model.unit.toUnitPreferences

/**
 * The same model is both the loadUser answer and the updateUser body. Gson can still leave ciamId,
 * userId, countryCode or languageCode null when the JSON lacks them, despite their non-null types.
 */
internal data class UserTokenResponse(
    @SerializedName("ciamId") val ciamId: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("mobilePhoneNumber") val mobilePhone: String?,
    @SerializedName("landlinePhone") val landlinePhone: String?,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("preferredLanguageCode") val languageCode: String,
    @SerializedName("address") val address: Address?,
    @SerializedName("communicationPreference") val communicationPreference: CommunicationPreference?,
    @SerializedName("unitPreferences") val unitPreferences: ApiUnitPreferences?,
    @SerializedName("mobilePhoneVerified") val mobileVerified: Boolean?,
    @SerializedName("accountVerified") val accountVerified: Boolean?,
    @SerializedName("userPinStatus") val pinStatus: UserPinStatus?
)

/**
 * Missing strings become empty, a missing communication preference becomes a default instance,
 * missing units take their defaults one by one, a missing mobileVerified becomes false and a
 * missing pin status becomes UNKNOWN. Address and accountVerified pass through unchanged, null
 * included.
 */
internal fun UserTokenResponse.toUser() = User(
    ciamId, userId, firstName.orEmpty(), lastName.orEmpty(), email.orEmpty(), mobilePhone.orEmpty(),
    landlinePhone.orEmpty(), countryCode, languageCode, address,
    communicationPreference ?: CommunicationPreference(), unitPreferences.toUnitPreferences(),
    mobileVerified ?: false, accountVerified, pinStatus ?: UserPinStatus.UNKNOWN
)

/**
 * The round trip is not exact. Values that toUser filled in are sent back as real values: a
 * profile loaded without lastName holds "" and is sent back with "", and a defaulted
 * mobileVerified is sent as false.
 */
internal fun User.toUserTokenResponse() = UserTokenResponse(
    ciamId, userId, firstName, lastName, email, mobilePhone, landlinePhone, countryCode, languageCode, address,
    communicationPreference, unitPreferences.toApiUnitPreferences(), mobileVerified, accountVerified, pinStatus
)
