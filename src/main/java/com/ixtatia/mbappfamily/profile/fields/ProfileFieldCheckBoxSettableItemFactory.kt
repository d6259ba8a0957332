package com.ixtatia.mbappfamily.profile.fields

import android.content.Context
import com.ixtatia.mbappfamily.profile.UserCreator
import com.ixtatia.mbappfamily.profile.items.ProfileFieldCheckBoxSettableItem
import com.ixtatia.mbingresskit.common.ProfileFieldType

/** Builds the checkbox row of a profile field, or null for a field that has none. */
interface ProfileFieldCheckBoxSettableItemFactory {
    fun createFromProfileFieldType(context: Context, fieldType: ProfileFieldType, userCreator: UserCreator): ProfileFieldCheckBoxSettableItem?
}
