/*
 * Confirms a phone number or mail address with the TAN that was sent to it.
 */
package com.ixtatia.mbingresskit.common

data class VerificationConfirmation(val type: VerificationType, val subject: String, val code: String)
