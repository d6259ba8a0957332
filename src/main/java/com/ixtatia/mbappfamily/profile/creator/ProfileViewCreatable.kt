package com.ixtatia.mbappfamily.profile.creator

import com.ixtatia.mbappfamily.profile.fields.ProfileViewable

/**
 * Objects that are capable of creating a [ProfileViewable].
 */
internal interface ProfileViewCreatable {

    /**
     * Creates a [ProfileViewable] that can be used to represent the current [ProfileViewCreatable] in a view.
     *
     * @param creator The [ProfileViewableCreator] that should be used.
     * @return A [ProfileViewable] instance.
     */
    fun create(creator: ProfileViewableCreator): ProfileViewable
}
