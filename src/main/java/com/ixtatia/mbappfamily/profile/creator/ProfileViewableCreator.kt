/*
 * Declares one createViewable overload for every ProfileField subtype, so an implementation
 * decides how each kind of field is shown. Kotlin picks an overload from the argument's static
 * type, so a caller must hold the concrete subtype. That fits the
 * ProfileViewCreatable.create(creator) shape, where an object can pass itself. Implementations can
 * override single overloads, as the edit creator does for AddressCountryCode.
 */
package com.ixtatia.mbappfamily.profile.creator

import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileViewable

/**
 * Can be used to create a specific [ProfileViewable] for the specific [ProfileField].
 */
internal interface ProfileViewableCreator {

    fun createViewable(profileField: ProfileField.FirstName): ProfileViewable
    fun createViewable(profileField: ProfileField.LastName): ProfileViewable
    fun createViewable(profileField: ProfileField.Name): ProfileViewable
    fun createViewable(profileField: ProfileField.Title): ProfileViewable
    fun createViewable(profileField: ProfileField.Salutation): ProfileViewable
    /**
     * Email and MobilePhone viewables returned here may later be disabled by ProfileItemsUpdater
     * once they hold a value.
     */
    fun createViewable(profileField: ProfileField.Email): ProfileViewable
    fun createViewable(profileField: ProfileField.MobilePhone): ProfileViewable
    fun createViewable(profileField: ProfileField.LanguageCode): ProfileViewable
    fun createViewable(profileField: ProfileField.AccountIdentifier): ProfileViewable
    fun createViewable(profileField: ProfileField.Birthday): ProfileViewable
    fun createViewable(profileField: ProfileField.BodyHeight): ProfileViewable
    fun createViewable(profileField: ProfileField.Address): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressLine1): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressLine2): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressHouseName): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressHouseNumber): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressFloorNumber): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressDoorNumber): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressStreet): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressStreetType): ProfileViewable
    /**
     * For users with country code CN, ProfileItemsUpdater enables the City viewable only when a
     * Province viewable has a value, and the State viewable only when a City viewable has one.
     */
    fun createViewable(profileField: ProfileField.AddressCity): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressZipCode): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressState): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressProvince): ProfileViewable
    fun createViewable(profileField: ProfileField.AddressPostOfficeBox): ProfileViewable
    /**
     * ProfileDynamicEditItemsCreator overrides this overload to show the country's readable name
     * instead of its code.
     */
    fun createViewable(profileField: ProfileField.AddressCountryCode): ProfileViewable
    fun createViewable(profileField: ProfileField.Alias): ProfileViewable
    fun createViewable(profileField: ProfileField.MarketCountryCode): ProfileViewable
    fun createViewable(profileField: ProfileField.AdaptionValues): ProfileViewable
    fun createViewable(profileField: ProfileField.TaxNumber): ProfileViewable
    fun createViewable(profileField: ProfileField.IdentityVerification): ProfileViewable
    fun createViewable(profileField: ProfileField.MePin): ProfileViewable
    fun createViewable(profileField: ProfileField.LandlinePhone): ProfileViewable
    /**
     * Communication and the ContactPer overloads that follow each take their own field subtype, so
     * a new contact channel needs a new overload here and in every implementation.
     */
    fun createViewable(profileField: ProfileField.Communication): ProfileViewable
    fun createViewable(profileField: ProfileField.ContactPerMail): ProfileViewable
    fun createViewable(profileField: ProfileField.ContactPerPhone): ProfileViewable
    fun createViewable(profileField: ProfileField.ContactPerSms): ProfileViewable
    fun createViewable(profileField: ProfileField.ContactPerLetter): ProfileViewable
    fun createViewable(profileField: ProfileField.PreAdjustment): ProfileViewable
}
