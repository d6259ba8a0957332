/*
 * Joins the viewables of the profile edit screen to the user being edited: a change the user makes
 * in a field goes into the pending user; the address country is picked from the field's values.
 * Fields the user server keeps no value of for the user have no action.
 */
package com.ixtatia.mbappfamily.profile.edit

import androidx.appcompat.app.AlertDialog
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.UserCreator
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldActionHandler
import com.ixtatia.mbappfamily.profile.fields.ProfileValueCallback
import com.ixtatia.mbappfamily.profile.fields.ProfileViewable
import com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem

/**
 * Each overload is called for a viewable of its field kind and either adds a value callback or
 * does nothing. The UserCreator it writes into is the one the edit view model builds users from,
 * so a change here shows up in the next user() call there.
 */
internal class ProfileEditActionHandler(private val userCreator: UserCreator) : ProfileFieldActionHandler {

    /**
     * Read through the getter each time; pendingUser is a val, so this is always the same object.
     */
    private val pending get() = userCreator.pendingUser

    /**
     * A null value arrives as an empty string, so a cleared field stores "" and never null, even
     * in the nullable address parts.
     */
    private fun ProfileViewable.onChange(action: (String) -> Unit) = addValueCallback(ProfileValueCallback { action(it.orEmpty()) })

    /**
     * Text fields store the string as it is, with no trimming or checks; checking is left to the
     * view model's check.
     */
    override fun addActionCallback(profileField: ProfileField.FirstName, viewable: ProfileViewable) = viewable.onChange { pending.firstName = it }
    override fun addActionCallback(profileField: ProfileField.LastName, viewable: ProfileViewable) = viewable.onChange { pending.lastName = it }
    override fun addActionCallback(profileField: ProfileField.Email, viewable: ProfileViewable) = viewable.onChange { pending.email = it }
    override fun addActionCallback(profileField: ProfileField.MobilePhone, viewable: ProfileViewable) = viewable.onChange { pending.mobilePhone = it }
    override fun addActionCallback(profileField: ProfileField.LandlinePhone, viewable: ProfileViewable) = viewable.onChange { pending.landlinePhone = it }
    /**
     * Of the address, only street, house number, city and zip code are written here; the other
     * address parts have no action.
     */
    override fun addActionCallback(profileField: ProfileField.AddressStreet, viewable: ProfileViewable) = viewable.onChange { pending.address.street = it }
    override fun addActionCallback(profileField: ProfileField.AddressHouseNumber, viewable: ProfileViewable) = viewable.onChange { pending.address.houseNumber = it }
    override fun addActionCallback(profileField: ProfileField.AddressCity, viewable: ProfileViewable) = viewable.onChange { pending.address.city = it }
    override fun addActionCallback(profileField: ProfileField.AddressZipCode, viewable: ProfileViewable) = viewable.onChange { pending.address.zipCode = it }
    /**
     * toBoolean gives true only for "true" in any letter case. Any other text, including the empty
     * string that stands for null, clears the preference.
     */
    override fun addActionCallback(profileField: ProfileField.ContactPerMail, viewable: ProfileViewable) =
        viewable.onChange { pending.communicationPreference.contactByMail = it.toBoolean() }
    override fun addActionCallback(profileField: ProfileField.ContactPerPhone, viewable: ProfileViewable) =
        viewable.onChange { pending.communicationPreference.contactByPhone = it.toBoolean() }
    override fun addActionCallback(profileField: ProfileField.ContactPerSms, viewable: ProfileViewable) =
        viewable.onChange { pending.communicationPreference.contactBySms = it.toBoolean() }
    override fun addActionCallback(profileField: ProfileField.ContactPerLetter, viewable: ProfileViewable) =
        viewable.onChange { pending.communicationPreference.contactByLetter = it.toBoolean() }

    /**
     * Only a ProfileEditTextItem gets the country dialog; any other viewable is left without an
     * action. The list is read once here, so the dialog offers the values the field had when it
     * was bound.
     */
    override fun addActionCallback(profileField: ProfileField.AddressCountryCode, viewable: ProfileViewable) {
        val item = viewable as? ProfileEditTextItem ?: return
        val countries = profileField.values.selectableValues
        item.setOnClickAction {
            // Each click opens a new dialog, built from the item view's context.
            AlertDialog.Builder(item.view().context)
                .setTitle(R.string.profile_country)
                .setItems(countries.map { it.description }.toTypedArray()) { _, which ->
                    pending.address.countryCode = countries[which].key
                    item.applyValue(countries[which].description)
                }
                .show()
        }
    }

    /**
     * The kinds from here on get no action. Edits to them never reach the pending user, so user()
     * keeps the original's values for them, and the IdentityVerification and MePin toggles change
     * nothing either.
     */
    override fun addActionCallback(profileField: ProfileField.LanguageCode, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.Salutation, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.Title, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.Alias, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.BodyHeight, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.Address, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.AddressProvince, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.AddressFloorNumber, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.AddressDoorNumber, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.AddressHouseName, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.Communication, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.TaxNumber, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.AddressState, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.Name, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.Birthday, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.AddressLine1, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.AddressLine2, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.AddressPostOfficeBox, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.MarketCountryCode, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.MePin, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.IdentityVerification, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.AdaptionValues, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.PreAdjustment, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.AddressStreetType, viewable: ProfileViewable) = Unit
    override fun addActionCallback(profileField: ProfileField.AccountIdentifier, viewable: ProfileViewable) = Unit
}
