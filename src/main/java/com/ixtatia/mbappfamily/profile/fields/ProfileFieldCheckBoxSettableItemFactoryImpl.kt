/*
 * Builds checkbox items for the email, phone, SMS and letter communication channels. Each item
 * starts from userCreator.user() and gets a ProfileValueCallback that writes the checkbox state
 * and value into userCreator.pendingUser. A null value means the channel is unchecked. Any other
 * field type yields no item.
 */
package com.ixtatia.mbappfamily.profile.fields

import android.content.Context

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.UserCreator
import com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem
import com.ixtatia.mbingresskit.common.ProfileFieldType

class ProfileFieldCheckBoxSettableItemFactoryImpl : ProfileFieldCheckBoxSettableItemFactory {
    override fun createFromProfileFieldType(context: Context, fieldType: ProfileFieldType, userCreator: UserCreator): ProfileFieldCheckBoxSettableItem? {
        // Initial values are read once from user(), and the callbacks below write only to
        // pendingUser.
        val user = userCreator.user()

        // Each communication branch leaves the function through its own return, so only the else
        // case passes through the outer return and yields null.
        return when (fieldType) {
            ProfileFieldType.COMMUNICATION_EMAIL -> {
                val title = context.getString(R.string.communication_channel_email)
                val description = context.getString(R.string.communication_channel_email_hint)
                val email = user.email
                val enabled = user.communicationPreference.contactByMail

                return ProfileFieldCheckBoxSettableItem(title, description, email, enabled).also {
                    it.applyCallback(ProfileValueCallback { value ->
                        val isEnabled = value != null
                        userCreator.pendingUser.communicationPreference.contactByMail = isEnabled
                        userCreator.pendingUser.email = value ?: ""
                    })
                }
            }
            ProfileFieldType.COMMUNICATION_PHONE -> {
                val title = context.getString(R.string.communication_channel_phone)
                val description = context.getString(R.string.communication_channel_phone_hint)
                val mobilePhone = user.mobilePhone
                val enabled = user.communicationPreference.contactByPhone

                return ProfileFieldCheckBoxSettableItem(title, description, mobilePhone, enabled).also {
                    // Unchecking stores an empty mobilePhone, not null.
                    it.applyCallback(ProfileValueCallback { value ->
                        val isEnabled = value != null
                        userCreator.pendingUser.communicationPreference.contactByPhone = isEnabled
                        userCreator.pendingUser.mobilePhone = value ?: ""
                    })
                }
            }
            // SMS and phone both write pendingUser.mobilePhone, so the callback that fires last
            // sets the stored number, and unchecking either channel clears the number for both.
            ProfileFieldType.COMMUNICATION_SMS -> {
                val title = context.getString(R.string.communication_channel_sms)
                val description = context.getString(R.string.communication_channel_phone_hint)
                val mobilePhone = user.mobilePhone
                val enabled = user.communicationPreference.contactBySms

                return ProfileFieldCheckBoxSettableItem(title, description, mobilePhone, enabled).also {
                    it.applyCallback(ProfileValueCallback { value ->
                        val isEnabled = value != null
                        userCreator.pendingUser.communicationPreference.contactBySms = isEnabled
                        userCreator.pendingUser.mobilePhone = value ?: ""
                    })
                }
            }
            ProfileFieldType.COMMUNICATION_LETTER -> {
                val title = context.getString(R.string.communication_channel_post)
                val description = context.getString(R.string.communication_channel_post)
                val enabled = user.communicationPreference.contactByLetter

                // The letter item shows the constant as its value, and its callback only toggles
                // contactByLetter without writing any address data.
                return ProfileFieldCheckBoxSettableItem(title, description, ADDRESS_DUMMY, enabled).also {
                    it.applyCallback(ProfileValueCallback { value ->
                        val isEnabled = value != null
                        userCreator.pendingUser.communicationPreference.contactByLetter = isEnabled
                    })
                }
            }

            else -> null
        }
    }

    companion object {
        /**
         * This is the fixed value shown on the letter channel item.
         */
        const val ADDRESS_DUMMY = "ADDRESS"
    }
}
