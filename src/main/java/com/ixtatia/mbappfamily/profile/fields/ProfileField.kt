/*
 * One field of the user's profile: how the user server asks for it in the user's country (usage,
 * selectable values) and the user's current value. Each kind of field is its own subtype, so that
 * handlers and creators pick their overload for it; values of the user's yes/no settings are
 * "true" or "false".
 */
package com.ixtatia.mbappfamily.profile.fields

import com.ixtatia.mbappfamily.profile.format.ProfileFieldValueFormatter
import com.ixtatia.mbingresskit.common.ProfileFieldUsage

/**
 * Every subtype carries the same data and differs only in its type. Its addCallback override
 * passes `this`, whose static type there is the subtype, so the compiler resolves
 * addActionCallback against that subtype. The same body written once in this base class would be
 * resolved against ProfileField instead. All properties are read-only copies taken from Data at
 * construction, so a field is a snapshot of the user's values when it was built. Edits never
 * update it; they arrive through ProfileValueCallback.
 */
sealed class ProfileField(data: Data) : ProfileFieldActionResolvable {

    /**
     * toProfileFields sets id to the name of the server's field type and passes values only for
     * the address country. Every other field keeps the default of no preselected key and an empty
     * list.
     */
    class Data(
        val id: String,
        val usage: ProfileFieldUsage,
        val value: String?,
        val values: SelectableValues = SelectableValues(null, emptyList())
    )

    /** The values a field may take, such as the countries, with the one preselected. */
    class SelectableValues(val defaultSelectableValueKey: String?, val selectableValues: List<SelectableValue>)

    /**
     * The formatter shows description in place of a value equal to key. For the address country,
     * key is a country code and description is its country name, as mapped in toProfileFields.
     */
    class SelectableValue(val key: String, val description: String)

    /**
     * id, usage, value and values are read once from data; the Data object itself is not kept.
     */
    val id = data.id
    val usage = data.usage
    /**
     * Null when the user has none, such as an address part while the user has no address. Yes/no
     * fields hold the text of the user's flags; the formatter shows the profile default for a
     * blank value, as it does for null.
     */
    val value = data.value
    val values = data.values

    /**
     * For example, an address country whose value is a code listed among values shows that entry's
     * description. A code not listed shows the code itself, and null or blank shows
     * PROFILE_DEFAULT.
     */
    fun getFormattedValue(formatter: ProfileFieldValueFormatter): String = formatter.format(this)

    /**
     * Each subtype below repeats this exact override. A new kind of field needs the same body so
     * that the call reaches the handler's overload for its own type.
     */
    class FirstName(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class LastName(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class Name(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class Title(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class Salutation(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    /**
     * check() rejects a non-blank value that does not match Patterns.EMAIL_ADDRESS. A blank one
     * fails only when the usage is mandatory.
     */
    class Email(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    /**
     * check() tests this field and LandlinePhone against Patterns.PHONE once the value is
     * non-blank.
     */
    class MobilePhone(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class LandlinePhone(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class LanguageCode(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AccountIdentifier(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    /**
     * toProfileFields always builds this field with a null value, so the formatter always shows
     * PROFILE_DEFAULT for it.
     */
    class Birthday(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class BodyHeight(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class Address(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressLine1(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressLine2(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressHouseName(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressHouseNumber(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressFloorNumber(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressDoorNumber(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    /**
     * toProfileFields reads the street, house number, zip code, city and address country from
     * user.address with safe calls, so all of them are null when the user has no address.
     */
    class AddressStreet(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressStreetType(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressCity(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressZipCode(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressState(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressProvince(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AddressPostOfficeBox(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    /**
     * This is the only field toProfileFields builds with selectable values. They list the server's
     * countries with the user's market country code as the default key. The value is the address's
     * own country code, so the two can differ.
     */
    class AddressCountryCode(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class Alias(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class MarketCountryCode(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class AdaptionValues(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class TaxNumber(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class IdentityVerification(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class MePin(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class Communication(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    /**
     * This field and the other three contact fields take toString() of the user's communication
     * preference flags, so their values are "true" or "false". ProfileFieldCheckBoxItem reads them
     * back with toBoolean().
     */
    class ContactPerMail(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class ContactPerPhone(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class ContactPerSms(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class ContactPerLetter(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }

    class PreAdjustment(data: Data) : ProfileField(data) {
        override fun addCallback(actionHandler: ProfileFieldActionHandler, viewable: ProfileViewable) =
            actionHandler.addActionCallback(this, viewable)
    }
}
