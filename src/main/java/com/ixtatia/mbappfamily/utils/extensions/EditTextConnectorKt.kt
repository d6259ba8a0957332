/*
 * Helpers that branch on an EditTextConnector's isValid flag and pass its value to the matching
 * callback.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbuikit.utils.connectors.EditTextConnector

/**
 * Execute different functions based on whether the [EditTextConnector] contains a valid value or not.
 */
fun EditTextConnector.ifValidElse(
    ifValid: (value: String) -> Unit,
    ifNotValid: (value: String?) -> Unit
) = if (isValid) value.run {
    // A null value still reaches ifValid as an empty string, while ifNotValid gets the raw
    // nullable value.
    ifValid(this.orEmpty())
} else ifNotValid(value)

/**
 * Execute a function if the [EditTextConnector] contains a valid value.
 */
fun EditTextConnector.ifValid(ifValid: (value: String) -> Unit) {
    if (isValid) value.run { ifValid(this.orEmpty()) } else value
}
