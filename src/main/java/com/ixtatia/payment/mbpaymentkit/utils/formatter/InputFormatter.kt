/*
 * Adapts field edits to the formatters: a date edit with nothing removed counts as adding, and
 * card numbers pick their layout via CardType.getCardFormatter.
 */
package com.ixtatia.payment.mbpaymentkit.utils.formatter

import com.ixtatia.payment.mbpaymentkit.utils.CardType

object InputFormatter {

    private val dinersIdentifier = listOf("30", "36", "38")
    private val americanExpressIdentifier = listOf("34", "37")

    fun editTextDateFormatter(text: String, lengthOfRemovedCharacters: Int): String =
        DateFormatter.format(text, lengthOfRemovedCharacters == 0)

    fun editTextCreditCardNumberFormatter(text: String): String =
        CardType.getCardFormatter(text).format(text)

}
