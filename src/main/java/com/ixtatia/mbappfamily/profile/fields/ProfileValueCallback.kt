package com.ixtatia.mbappfamily.profile.fields

/** Receives the value of a profile field as the user sets it; null when the field is switched off. */
fun interface ProfileValueCallback {
    fun onValueChanged(value: String?)
}
