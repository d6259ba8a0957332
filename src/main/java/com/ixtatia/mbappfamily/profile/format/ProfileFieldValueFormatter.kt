/*
 * The text a profile shows for a field's value: the description of a selectable value (a country's
 * name for its code), else the value itself, and the profile's default text when there is none.
 */
package com.ixtatia.mbappfamily.profile.format

import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.utils.extensions.PROFILE_DEFAULT

class ProfileFieldValueFormatter {

    fun format(field: ProfileField): String {
        val value = field.value?.takeIf { it.isNotBlank() } ?: return PROFILE_DEFAULT
        return field.values.selectableValues.firstOrNull { it.key == value }?.description ?: value
    }
}
