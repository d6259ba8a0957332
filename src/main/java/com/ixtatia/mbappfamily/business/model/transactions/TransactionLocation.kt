/*
 * Joins a transaction location's optional address parts into one display string.
 */
package com.ixtatia.mbappfamily.business.model.transactions

import com.ixtatia.mbappfamily.utils.extensions.blank

/** Where a transaction took place; every part may be missing. */
data class TransactionLocation(val address: String?, val postalCode: String?, val city: String?)

/**
 * Extension that returns the separated address as single string.
 */
fun TransactionLocation.formatAddress(): String {
    return buildString {
        address?.also { append(it) }
        // The separator goes in only if something precedes it, so with a null address the postal
        // code starts the string without a leading ", ".
        postalCode?.also { separatorIfContent().append(it) }
        // With address "A", postal code "1" and city "C", the result is "A, 1" followed by the
        // blank() extension's output and "C".
        city?.also { blankIfContent().append(it) }
    }
}

private fun StringBuilder.separatorIfContent(separator: String = ", "): StringBuilder = apply {
    if (isNotEmpty()) append(separator)
}

private fun StringBuilder.blankIfContent(): StringBuilder = apply {
    if (isNotEmpty()) blank()
}
