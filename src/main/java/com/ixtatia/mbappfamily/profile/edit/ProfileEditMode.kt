/*
 * Maps each profile edit screen variant to the profile field types it covers. A caller hands a
 * builder to includeFields, and the chosen variant adds its ProfileField classes to the builder's
 * inclusions. Each variant is Parcelable through @Parcelize, so it can be put in a Bundle or
 * Intent and rebuilt later. Only PHONE carries its own title, description, hint and button text;
 * every other variant keeps the base defaults, which are all null. The variants never change their
 * own state, so one instance can fill any number of separate builders.
 */
package com.ixtatia.mbappfamily.profile.edit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ResolutionOnlyBuilder
import com.ixtatia.mbappfamily.profile.fields.ResolutionStrategyBuilder

/**
 * Being sealed, ProfileEditMode allows only the nested classes below as edit modes, so a `when`
 * over it can be exhaustive without an else branch. The four text properties are open so that a
 * variant can supply its own values through its constructor, as PHONE does.
 */
sealed class ProfileEditMode(
    open val title: String? = null,
    open val description: String? = null,
    open val hint: String? = null,
    open val buttonText: String? = null
) : Parcelable {

    /**
     * The parameter has the narrower ResolutionOnlyBuilder type, yet every variant casts it to
     * ResolutionStrategyBuilder to reach inclusions. Passing any other builder implementation
     * therefore throws ClassCastException.
     */
    abstract fun includeFields(builder: ResolutionOnlyBuilder)

    @Parcelize
    class ALIAS :
        ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            (builder as ResolutionStrategyBuilder).inclusions.add(ProfileField.Alias::class.java)
        }
    }

    @Parcelize
    class NAME :
        ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            // NAME adds four field types in one call: salutation, title, first name and last name.
            val resolutionStrategyBuilder = builder as ResolutionStrategyBuilder
            resolutionStrategyBuilder.inclusions.add(ProfileField.Salutation::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.Title::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.FirstName::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.LastName::class.java)
        }
    }

    @Parcelize
    class MAIL :
        ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            (builder as ResolutionStrategyBuilder).inclusions.add(ProfileField.Email::class.java)
        }
    }

    @Parcelize
    class PHONE(
        override val title: String? = null,
        override val description: String? = null,
        override val hint: String? = null,
        override val buttonText: String? = null
    ) :
        ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            (builder as ResolutionStrategyBuilder).inclusions.add(ProfileField.MobilePhone::class.java)
        }
    }

    @Parcelize
    class LANDLINE_PHONE :
        ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            (builder as ResolutionStrategyBuilder).inclusions.add(ProfileField.LandlinePhone::class.java)
        }
    }

    @Parcelize
    class ADDRESS :
        ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            // ADDRESS adds fourteen address field types: country code, street and street type,
            // house name, state, province, floor, door, house number, zip code, city, two free
            // address lines and a post office box.
            val resolutionStrategyBuilder = builder as ResolutionStrategyBuilder
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressCountryCode::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressStreet::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressStreetType::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressHouseName::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressState::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressProvince::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressFloorNumber::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressDoorNumber::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressHouseNumber::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressZipCode::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressCity::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressLine1::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressLine2::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.AddressPostOfficeBox::class.java)
        }
    }

    @Parcelize
    class TAX_NUMBER :
        ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            (builder as ResolutionStrategyBuilder).inclusions.add(ProfileField.TaxNumber::class.java)
        }
    }

    @Parcelize
    class ADAPTION_VALUES :
        ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            // ADAPTION_VALUES adds two field types, body height and pre-adjustment.
            val resolutionStrategyBuilder = builder as ResolutionStrategyBuilder
            resolutionStrategyBuilder.inclusions.add(ProfileField.BodyHeight::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.PreAdjustment::class.java)
        }
    }

    @Parcelize
    class COMMUNICATION :
        ProfileEditMode() {
        override fun includeFields(builder: ResolutionOnlyBuilder) {
            // COMMUNICATION adds the four contact field types, mail, phone, SMS and letter, so
            // they are edited together.
            val resolutionStrategyBuilder = builder as ResolutionStrategyBuilder
            resolutionStrategyBuilder.inclusions.add(ProfileField.ContactPerMail::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.ContactPerPhone::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.ContactPerSms::class.java)
            resolutionStrategyBuilder.inclusions.add(ProfileField.ContactPerLetter::class.java)
        }
    }
}
