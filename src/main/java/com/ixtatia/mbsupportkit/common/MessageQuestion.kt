/*
 * A question of the user to the support bot or the support mail, with the user's locale ("de-DE").
 */
package com.ixtatia.mbsupportkit.common

data class MessageQuestion(val question: String, val locale: String)
