/*
 * The checks of a value typed into a profile field: a mandatory field must be filled, a mail address
 * and a phone number must have their form. Gives the message of the first check failed, or null.
 */
package com.ixtatia.mbappfamily.profile.fields

import android.util.Patterns
import androidx.annotation.StringRes
import com.ixtatia.mbappfamily.R

@StringRes
internal fun ProfileField.check(value: String?): Int? = when {
    value.isNullOrBlank() -> if (usage.isMandatory) R.string.profile_check_mandatory else null
    this is ProfileField.Email && !Patterns.EMAIL_ADDRESS.matcher(value).matches() -> R.string.profile_check_email
    (this is ProfileField.MobilePhone || this is ProfileField.LandlinePhone) && !Patterns.PHONE.matcher(value).matches() ->
        R.string.profile_check_phone
    else -> null
}
