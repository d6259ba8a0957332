/*
 * Declares one addActionCallback overload per ProfileField subtype, each taking that field and the
 * ProfileViewable it is shown in. Kotlin picks an overload at compile time from the argument's
 * static type, so a caller must hold the concrete subtype, such as ProfileField.Email, to reach
 * the matching method. A caller holding only the base ProfileField type cannot call these methods
 * directly. ProfileFieldActionResolvable.addCallback receives a handler of this type together with
 * the viewable, which lets an implementer pass itself in and call the overload that matches its
 * own type.
 */
package com.ixtatia.mbappfamily.profile.fields

/**
 * Every implementer must provide all of these overloads, so adding a ProfileField subtype means
 * adding a method here and to each implementing class.
 */
interface ProfileFieldActionHandler {
    fun addActionCallback(profileField: ProfileField.LanguageCode, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.Salutation, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.Title, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.FirstName, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.LastName, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.Alias, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.BodyHeight, viewable: ProfileViewable)
    /**
     * The whole Address has its own overload besides the overloads for its single parts, so an
     * implementer can attach one action to the combined field and separate actions to each part.
     */
    fun addActionCallback(profileField: ProfileField.Address, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressStreet, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressHouseNumber, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressCity, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressZipCode, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressCountryCode, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressProvince, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressFloorNumber, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressDoorNumber, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressHouseName, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.Email, viewable: ProfileViewable)
    /**
     * Communication is separate from the ContactPerMail, ContactPerLetter, ContactPerPhone and
     * ContactPerSms overloads further down, and each of them gets its own callback.
     */
    fun addActionCallback(profileField: ProfileField.Communication, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.TaxNumber, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.MobilePhone, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.LandlinePhone, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressState, viewable: ProfileViewable)
    /**
     * Name is handled apart from FirstName and LastName, so a combined name field and the separate
     * name parts can get different actions.
     */
    fun addActionCallback(profileField: ProfileField.Name, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.Birthday, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressLine1, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressLine2, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressPostOfficeBox, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.MarketCountryCode, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.MePin, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.ContactPerMail, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.ContactPerLetter, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.ContactPerPhone, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.ContactPerSms, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.IdentityVerification, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AdaptionValues, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.PreAdjustment, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AddressStreetType, viewable: ProfileViewable)
    fun addActionCallback(profileField: ProfileField.AccountIdentifier, viewable: ProfileViewable)
}
