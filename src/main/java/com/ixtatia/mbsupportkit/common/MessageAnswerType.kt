/*
 * What a support answer is: the bot's answer, a sent mail, or the kind of error that came instead.
 */
package com.ixtatia.mbsupportkit.common

enum class MessageAnswerType {
    BOT_ANSWER,
    ERROR,
    CAC_MAIL_SEND,
    ERROR_MALWARE,
    ERROR_REQUEST,
    ERROR_NETWORK
}
