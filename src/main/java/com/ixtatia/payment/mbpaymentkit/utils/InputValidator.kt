/*
 * Checks card number, expiry and CVV strings entered by the user, and judges the expiry against
 * the current calendar date.
 */
package com.ixtatia.payment.mbpaymentkit.utils

import java.util.Calendar

object InputValidator {

    private val cvvRegex = "\\d{3,4}".toRegex()
    private const val DATE_DELIMITER = "/"
    private val dateRegex = "(0?[1-9]|1[012])$DATE_DELIMITER\\d{2}".toRegex()

    private const val YEARS_100 = 100

    fun isCreditCardNumberValid(input: String): Boolean {
        val cardType = CardType.getCardType(input)
        return cardType != null && input.length == cardType.exactNumberOfCharacters
    }


    fun isDateValid(input: String): Boolean {
        if (dateRegex.matches(input)) {
            val today = Calendar.getInstance()
            // Prefixes the two-digit year with the current century: in 2024, 2024/100 = 20, so
            // input 05/27 gives 2027.
            val parsedYearMilenniumAdapted =
                "${today[Calendar.YEAR] / YEARS_100}${input.split("/")[1]}".toInt()
            val parsedMonth = input.split("/")[0].toInt()
            val validDate = Calendar.getInstance().also {
                // Calendar months count from 0, so month 5 sets the first moment of June: the card is
                // valid through the end of its expiry month, and 12 rolls over to January.
                it.set(parsedYearMilenniumAdapted, parsedMonth, 1, 0, 0, 0)
            }
            return validDate.after(today)
        }
        return false
    }

    fun isCvvValid(input: String): Boolean = cvvRegex.matches(input)


}
