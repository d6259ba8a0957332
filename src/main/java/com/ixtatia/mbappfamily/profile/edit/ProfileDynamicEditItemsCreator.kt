/*
 * Builds profile edit items, changing only how the address country field is shown and reusing
 * everything else from DynamicProfileItemsCreator.
 */
package com.ixtatia.mbappfamily.profile.edit

import android.content.Context
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.profile.creator.DynamicProfileItemsCreator
import com.ixtatia.mbappfamily.profile.fields.ProfileField
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldActionHandler
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldResolutionStrategy
import com.ixtatia.mbappfamily.profile.fields.ProfileViewable
import com.ixtatia.mbappfamily.profile.format.ProfileFieldValueFormatter
import com.ixtatia.mbingresskit.common.User

/**
 * A [DynamicProfileItemsCreator] that is used for the creation of a profile edit view.
 */
internal class ProfileDynamicEditItemsCreator(
    context: Context,
    resolver: ProfileFieldActionHandler,
    user: User?,
    resolutionStrategy: ProfileFieldResolutionStrategy,
    formatter: ProfileFieldValueFormatter
) : DynamicProfileItemsCreator(context, resolver, user, resolutionStrategy, formatter, true) {

    override fun createViewable(profileField: ProfileField.AddressCountryCode): ProfileViewable {
        // The user's stored code wins; when user, address or code is null, the field's default
        // selectable key is used instead.
        val value = user?.address?.countryCode ?: profileField.values.defaultSelectableValueKey
        // Example: key "FR" matched to a selectable value with description "France" yields
        // "France"; a null key or no match yields the orProfileDefault fallback.
        val countryName = value?.let { key ->
            profileField.values.selectableValues.firstOrNull { it.key == key }?.description
        }.orProfileDefault()
        return clickableEditTextView(
            context.getString(R.string.profile_country),
            profileField.id,
            profileField.usage.isMandatory,
            countryName
        ).apply {
            // Binds the field to the returned view and registers the resolver callback for this
            // view.
            applyAssociatedField(profileField)
            profileField.addCallback(resolver, this)
        }
    }
}
