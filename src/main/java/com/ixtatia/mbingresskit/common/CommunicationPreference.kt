/*
 * The channels the user agreed to be contacted on.
 */
package com.ixtatia.mbingresskit.common

data class CommunicationPreference(
    val contactByPhone: Boolean = false,
    val contactByLetter: Boolean = false,
    val contactByMail: Boolean = false,
    val contactBySms: Boolean = false
)
