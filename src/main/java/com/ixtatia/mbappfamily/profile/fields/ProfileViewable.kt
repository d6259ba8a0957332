/*
 * Something on screen that shows one profile field's value and, where editable, lets the user
 * change it.
 */
package com.ixtatia.mbappfamily.profile.fields

interface ProfileViewable {

    /** The field shown here, or null for a viewable of no field. */
    fun associatedField(): ProfileField?

    fun applyAssociatedField(field: ProfileField)

    /** Shows [value]; the profile's default text shows as an empty input. */
    fun applyValue(value: String?)

    /** The value as shown or as the user has changed it. */
    fun currentValue(): String?

    fun enable()

    fun disable()

    /** [callback] hears every change the user makes. */
    fun addValueCallback(callback: ProfileValueCallback)

    /** Marks the value as invalid with [message], or clears the mark when [message] is null. */
    fun showError(message: String?)
}
