/*
 * Asks the server to send a verification TAN to the given phone number or mail address.
 */
package com.ixtatia.mbingresskit.common

data class VerificationTransaction(val type: VerificationType, val subject: String)
