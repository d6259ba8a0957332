/*
 * Builds the viewables of a user's profile: one per field the resolution strategy keeps, in the
 * server's order, each registered with the action handler and then filled with the user's values.
 * Text fields are inputs (read-only unless editable); yes/no fields are check boxes when editable,
 * else switches. A subclass can show a single kind of field differently.
 */
package com.ixtatia.mbappfamily.profile.creator

import android.content.Context
import androidx.annotation.StringRes
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldActionHandler
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldResolutionStrategy
import com.ixtatia.mbappfamily.profile.fields.ProfileViewable
import com.ixtatia.mbappfamily.profile.format.ProfileFieldValueFormatter
import com.ixtatia.mbappfamily.profile.items.ProfileEditTextItem
import com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxItem
import com.ixtatia.mbappfamily.profile.items.ProfileFieldSwitchItem
import com.ixtatia.mbappfamily.utils.extensions.PROFILE_DEFAULT
import com.ixtatia.mbingresskit.common.User

/**
 * Open so a subclass can override a single createViewable; context, resolver and user are
 * protected for that use. create dispatches through these overridable methods, so an override
 * applies to every field of its kind. The editable flag decides whether the text fields made by
 * text take input, and whether a toggle is a check box or a switch.
 */
internal open class DynamicProfileItemsCreator(
    protected val context: Context,
    protected val resolver: ProfileFieldActionHandler,
    protected val user: User?,
    private val resolutionStrategy: ProfileFieldResolutionStrategy,
    private val formatter: ProfileFieldValueFormatter,
    private val editable: Boolean
) : ProfileViewableCreator {

    /**
     * The strategy picks and orders the fields, and every viewable is made and bound to the
     * resolver before any value is set. Without a user, the viewables are returned with no values
     * applied. The list keeps the strategy's order, which the edit screen uses as the display
     * order.
     */
    fun createItems(fields: List<ProfileField>): List<ProfileViewable> {
        val viewables = resolutionStrategy.resolve(fields).map { create(it) }
        // Values come from a ProfileItemsUpdater built around the formatter and this user, which
        // is fed the whole list at once.
        user?.let { ProfileItemsUpdater(formatter, it).updateViewableValues(viewables) }
        return viewables
    }

    /**
     * As an expression without an else branch, this when must name each subtype of ProfileField,
     * so a new field kind fails to compile here until a branch and its createViewable are added.
     * Every branch reaches the overload for its own type.
     */
    private fun create(field: ProfileField): ProfileViewable = when (field) {
        is ProfileField.FirstName -> createViewable(field)
        is ProfileField.LastName -> createViewable(field)
        is ProfileField.Name -> createViewable(field)
        is ProfileField.Title -> createViewable(field)
        is ProfileField.Salutation -> createViewable(field)
        is ProfileField.Email -> createViewable(field)
        is ProfileField.MobilePhone -> createViewable(field)
        is ProfileField.LandlinePhone -> createViewable(field)
        is ProfileField.LanguageCode -> createViewable(field)
        is ProfileField.AccountIdentifier -> createViewable(field)
        is ProfileField.Birthday -> createViewable(field)
        is ProfileField.BodyHeight -> createViewable(field)
        is ProfileField.Address -> createViewable(field)
        is ProfileField.AddressLine1 -> createViewable(field)
        is ProfileField.AddressLine2 -> createViewable(field)
        is ProfileField.AddressHouseName -> createViewable(field)
        is ProfileField.AddressHouseNumber -> createViewable(field)
        is ProfileField.AddressFloorNumber -> createViewable(field)
        is ProfileField.AddressDoorNumber -> createViewable(field)
        is ProfileField.AddressStreet -> createViewable(field)
        is ProfileField.AddressStreetType -> createViewable(field)
        is ProfileField.AddressCity -> createViewable(field)
        is ProfileField.AddressZipCode -> createViewable(field)
        is ProfileField.AddressState -> createViewable(field)
        is ProfileField.AddressProvince -> createViewable(field)
        is ProfileField.AddressPostOfficeBox -> createViewable(field)
        is ProfileField.AddressCountryCode -> createViewable(field)
        is ProfileField.Alias -> createViewable(field)
        is ProfileField.MarketCountryCode -> createViewable(field)
        is ProfileField.AdaptionValues -> createViewable(field)
        is ProfileField.TaxNumber -> createViewable(field)
        is ProfileField.IdentityVerification -> createViewable(field)
        is ProfileField.MePin -> createViewable(field)
        is ProfileField.Communication -> createViewable(field)
        is ProfileField.ContactPerMail -> createViewable(field)
        is ProfileField.ContactPerPhone -> createViewable(field)
        is ProfileField.ContactPerSms -> createViewable(field)
        is ProfileField.ContactPerLetter -> createViewable(field)
        is ProfileField.PreAdjustment -> createViewable(field)
    }

    /** A text input that is not typed into but clicked, showing [value]. */
    protected fun clickableEditTextView(title: String, id: String, mandatory: Boolean, value: String?): ProfileViewable =
        ProfileEditTextItem(context, title, mandatory, false).apply {
            // The field id as tag lets the view be told apart by field. The item is built with
            // input turned off whatever the editable flag says, so its value changes only through
            // applyValue, such as from the country dialog of ProfileEditActionHandler.
            view().tag = id
            // AddressCountryCode passes null here and leaves its shown value to later calls.
            applyValue(value)
        }

    /**
     * Null, empty and blank strings all map to PROFILE_DEFAULT. The edit view model drops that
     * same value before checking, so a field that shows it counts as having no value.
     */
    protected fun String?.orProfileDefault(): String = if (isNullOrBlank()) PROFILE_DEFAULT else this

    /**
     * Mandatory comes from the field's usage and input from the editable flag; the tag is the
     * field id, as in clickableEditTextView.
     */
    private fun text(field: ProfileField, @StringRes title: Int): ProfileViewable =
        ProfileEditTextItem(context, context.getString(title), field.usage.isMandatory, editable).apply {
            view().tag = field.id
            bind(field)
        }

    /**
     * Editable screens get a check box and read-only ones a switch. Both carry only a title and
     * are bound like text fields, but they get no id tag.
     */
    private fun toggle(field: ProfileField, @StringRes title: Int): ProfileViewable =
        (if (editable) ProfileFieldCheckBoxItem(context, context.getString(title)) else ProfileFieldSwitchItem(context, context.getString(title)))
            .apply { bind(field) }

    /**
     * The field is attached to the viewable first, then handed the resolver and this viewable
     * through addCallback. The resolver's addActionCallback overloads take the same pair of field
     * and viewable.
     */
    private fun ProfileViewable.bind(field: ProfileField) {
        applyAssociatedField(field)
        field.addCallback(resolver, this)
    }

    /**
     * Each text overload only pairs its kind with a title resource; a subclass overrides one of
     * these to show that kind another way.
     */
    override fun createViewable(profileField: ProfileField.FirstName) = text(profileField, R.string.profile_field_first_name)

    override fun createViewable(profileField: ProfileField.LastName) = text(profileField, R.string.profile_field_last_name)

    override fun createViewable(profileField: ProfileField.Name) = text(profileField, R.string.profile_field_name)

    override fun createViewable(profileField: ProfileField.Title) = text(profileField, R.string.profile_field_title)

    override fun createViewable(profileField: ProfileField.Salutation) = text(profileField, R.string.profile_field_salutation)

    override fun createViewable(profileField: ProfileField.Email) = text(profileField, R.string.profile_field_email)

    override fun createViewable(profileField: ProfileField.MobilePhone) = text(profileField, R.string.profile_field_mobile_phone)

    override fun createViewable(profileField: ProfileField.LandlinePhone) = text(profileField, R.string.profile_field_landline_phone)

    override fun createViewable(profileField: ProfileField.LanguageCode) = text(profileField, R.string.profile_field_language_code)

    override fun createViewable(profileField: ProfileField.AccountIdentifier) = text(profileField, R.string.profile_field_account_identifier)

    override fun createViewable(profileField: ProfileField.Birthday) = text(profileField, R.string.profile_field_birthday)

    override fun createViewable(profileField: ProfileField.BodyHeight) = text(profileField, R.string.profile_field_body_height)

    /**
     * Address is one text field of its own, apart from the fields for each address part that
     * follow.
     */
    override fun createViewable(profileField: ProfileField.Address) = text(profileField, R.string.profile_field_address)

    override fun createViewable(profileField: ProfileField.AddressLine1) = text(profileField, R.string.profile_field_address_line1)

    override fun createViewable(profileField: ProfileField.AddressLine2) = text(profileField, R.string.profile_field_address_line2)

    override fun createViewable(profileField: ProfileField.AddressHouseName) = text(profileField, R.string.profile_field_address_house_name)

    override fun createViewable(profileField: ProfileField.AddressHouseNumber) = text(profileField, R.string.profile_field_address_house_number)

    override fun createViewable(profileField: ProfileField.AddressFloorNumber) = text(profileField, R.string.profile_field_address_floor_number)

    override fun createViewable(profileField: ProfileField.AddressDoorNumber) = text(profileField, R.string.profile_field_address_door_number)

    override fun createViewable(profileField: ProfileField.AddressStreet) = text(profileField, R.string.profile_field_address_street)

    override fun createViewable(profileField: ProfileField.AddressStreetType) = text(profileField, R.string.profile_field_address_street_type)

    override fun createViewable(profileField: ProfileField.AddressCity) = text(profileField, R.string.profile_field_address_city)

    override fun createViewable(profileField: ProfileField.AddressZipCode) = text(profileField, R.string.profile_field_address_zip_code)

    override fun createViewable(profileField: ProfileField.AddressState) = text(profileField, R.string.profile_field_address_state)

    override fun createViewable(profileField: ProfileField.AddressProvince) = text(profileField, R.string.profile_field_address_province)

    override fun createViewable(profileField: ProfileField.AddressPostOfficeBox) = text(profileField, R.string.profile_field_address_post_office_box)

    /**
     * The country is the one field shown through clickableEditTextView. It uses the
     * profile_country title, is not typed into and has no value at creation. Binding it lets the
     * resolver add a click action, as ProfileEditActionHandler does with its country list.
     */
    override fun createViewable(profileField: ProfileField.AddressCountryCode): ProfileViewable =
        clickableEditTextView(context.getString(R.string.profile_country), profileField.id, profileField.usage.isMandatory, null)
            .apply { bind(profileField) }

    override fun createViewable(profileField: ProfileField.Alias) = text(profileField, R.string.profile_field_alias)

    override fun createViewable(profileField: ProfileField.MarketCountryCode) = text(profileField, R.string.profile_field_market_country_code)

    override fun createViewable(profileField: ProfileField.AdaptionValues) = text(profileField, R.string.profile_field_adaption_values)

    override fun createViewable(profileField: ProfileField.TaxNumber) = text(profileField, R.string.profile_field_tax_number)

    /**
     * IdentityVerification and MePin are yes/no fields, made by toggle like the four contact
     * fields.
     */
    override fun createViewable(profileField: ProfileField.IdentityVerification) = toggle(profileField, R.string.profile_field_identity_verification)

    override fun createViewable(profileField: ProfileField.MePin) = toggle(profileField, R.string.profile_field_me_pin)

    /**
     * Communication is a text field, even though the ContactPer kinds below are toggles.
     */
    override fun createViewable(profileField: ProfileField.Communication) = text(profileField, R.string.profile_field_communication)

    override fun createViewable(profileField: ProfileField.ContactPerMail) = toggle(profileField, R.string.profile_field_contact_per_mail)

    override fun createViewable(profileField: ProfileField.ContactPerPhone) = toggle(profileField, R.string.profile_field_contact_per_phone)

    override fun createViewable(profileField: ProfileField.ContactPerSms) = toggle(profileField, R.string.profile_field_contact_per_sms)

    override fun createViewable(profileField: ProfileField.ContactPerLetter) = toggle(profileField, R.string.profile_field_contact_per_letter)

    /**
     * PreAdjustment, the last kind, is a plain text field.
     */
    override fun createViewable(profileField: ProfileField.PreAdjustment) = text(profileField, R.string.profile_field_pre_adjustment)
}
