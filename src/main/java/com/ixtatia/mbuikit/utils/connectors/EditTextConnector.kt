package com.ixtatia.mbuikit.utils.connectors

/**
 * Carries the text of an input field and whether it passed the field's validation.
 */
class EditTextConnector(var value: String? = null, var isValid: Boolean = false)
