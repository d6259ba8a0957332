/*
 * Builds the warning texts for the profile screen; its only check, an unverified mobile number,
 * runs only while the phone verification toggle is enabled.
 */
package com.ixtatia.mbappfamily.profile

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.StringProvider
import com.ixtatia.mbappfamily.featuretoggling.FeatureService
import com.ixtatia.mbingresskit.common.User

/**
 * Collects the warnings to show for the user's profile, based only on the given user data and feature toggles.
 */
class ProfileFieldWarningProducerImpl(
    private val featureService: FeatureService,
    private val stringProvider: StringProvider,
    private val user: User?
) : ProfileFieldWarningProducer {

    override fun getWarnings(): List<String> {
        val warnings: MutableList<String> = mutableListOf()
        //mobile number validation check
        val validationTogglePhoneVerification =
            featureService.isToggleEnabled("ris-sdk-profile-show-phone-verification")

        if (validationTogglePhoneVerification) {
            // A null user or null mobileVerified yields no warning; likewise mobileVerified false
            // with a blank mobilePhone still returns an empty list.
            user?.mobileVerified?.let {
                if (!it && user.mobilePhone.isNotBlank()) {
                    warnings.add(stringProvider.getString(R.string.profile_warning_phone_not_validated))
                }
            }
        }

        return warnings
    }
}
