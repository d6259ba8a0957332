/*
 * The app's own (custom) agreements for one locale and country.
 */
package com.ixtatia.mbappfamily.tou.custom

import com.ixtatia.mbappfamily.tou.BaseWrappedUserAgreement
import com.ixtatia.mbingresskit.common.CustomUserAgreement

data class CustomUserAgreements(
    override val locale: String,
    override val countryCode: String,
    val agreements: List<CustomUserAgreement>
) : BaseWrappedUserAgreement() {

    /** The privacy statement of users in China. */
    val cnMmePrivacy: CustomUserAgreement?
        get() = agreements.find { it.documentId.contains(ID_PART_CN_MME_PRIVACY, ignoreCase = true) }

    private companion object {
        const val ID_PART_CN_MME_PRIVACY = "CN_MME_PRIVACY"
    }
}
