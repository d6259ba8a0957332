/*
 * The answer to a support question: its type, the answer text (bot answers) or an error text.
 */
package com.ixtatia.mbsupportkit.common

data class MessageAnswer(val type: MessageAnswerType, val text: String?, val error: String?)
