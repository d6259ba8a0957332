package com.ixtatia.mbappfamily.profile.creator

import com.ixtatia.mbappfamily.profile.fields.ProfileViewable

/** Brings the values of [ProfileViewable]s in line with the profile. */
internal interface ProfileViewableUpdater {
    fun updateViewableValues(viewables: List<ProfileViewable>)
}
