/*
 * Writes the user's formatted profile values into viewables built earlier, then decides which of
 * them stay editable. Each viewable with an associated field gets that field's value through the
 * shared formatter, and the field type then sets the enable state. The constructor's user is read
 * only for its country code.
 */
package com.ixtatia.mbappfamily.profile.creator

import com.ixtatia.mbappfamily.featuretoggling.isFeatureToggleEnabled
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileViewable
import com.ixtatia.mbappfamily.profile.format.ProfileFieldValueFormatter
import com.ixtatia.mbappfamily.utils.extensions.isNullOrBlankOrProfileDefault
import com.ixtatia.mbingresskit.common.User

/**
 * Updates current values of [ProfileViewable] instances to match the profile information.
 */
internal class ProfileItemsUpdater(
    private val formatter: ProfileFieldValueFormatter,
    private val user: User
) : ProfileViewableUpdater {

    /**
     * Works in list order. When a CN city or state viewable checks its partner, partners later in
     * the list have not yet had applyValue called in this pass. Viewables without an associated
     * field are skipped.
     */
    override fun updateViewableValues(viewables: List<ProfileViewable>) {
        viewables.forEach { viewable ->

            val profileField = viewable.associatedField() ?: return@forEach
            viewable.applyValue(profileField.getFormattedValue(formatter))

            when (profileField) {
                is ProfileField.Email -> {
                    viewable.disableWhenNotEmpty()
                }
                is ProfileField.MobilePhone -> {
                    // Mobile phone is locked once filled only while this toggle is off; with it
                    // on, the enable state is left unchanged.
                    if (!isFeatureToggleEnabled("ris-sdk-profile-show-phone-verification")) {
                        viewable.disableWhenNotEmpty()
                    }
                }
                is ProfileField.AddressCity -> {
                    viewable.updateEnableStatus<ProfileField.AddressProvince>(user, viewables)
                }
                is ProfileField.AddressState -> {
                    viewable.updateEnableStatus<ProfileField.AddressCity>(user, viewables)
                }
                else -> Unit
            }
        }
    }

    private fun ProfileViewable.disableWhenNotEmpty() {
        if (!currentValue().isNullOrBlankOrProfileDefault()) disable()
    }

    /**
     * For users in China, enables this viewable only if the viewables associated with [T] have a value.
     */
    private inline fun <reified T : ProfileField> ProfileViewable.updateEnableStatus(
            user: User, items: List<ProfileViewable>
    ) {
        if (user.countryCode == "CN") {
            items.filter { it.associatedField() is T }.forEach {
                // Every matching item overwrites this viewable's state, so with several matches
                // the last one decides; outside CN the state is never touched.
                if (!it.currentValue().isNullOrEmpty()) enable() else disable()
            }
        }
    }
}
