/*
 * Maps a card number string to a card scheme by testing each scheme's regex in declaration order.
 * It also picks a display formatter from the first two digits. InputValidator pairs the matched
 * scheme with exactNumberOfCharacters to judge the length, and InputFormatter uses
 * getCardFormatter while the user types.
 */
package com.ixtatia.payment.mbpaymentkit.utils

import com.ixtatia.payment.mbpaymentkit.utils.formatter.AmericanExpressFormatter
import com.ixtatia.payment.mbpaymentkit.utils.formatter.CreditCardFormatter
import com.ixtatia.payment.mbpaymentkit.utils.formatter.DefaultCreditCardFormatter
import com.ixtatia.payment.mbpaymentkit.utils.formatter.DinersFormatter

enum class CardType(val regex: Regex, val exactNumberOfCharacters: Int) {
    AMERICAN_EXPRESS("^3[47][0-9]{5,}\$".toRegex(), 15),
    VISA("^4[0-9]{6,}([0-9]{3})?\$".toRegex(), 16),
    MASTER_CARD("^(5[1-5][0-9]{4}|677189)[0-9]{5,}\$".toRegex(), 16),
    DINERS("^3(?:0[0-5]|[68][0-9])[0-9]{4,}\$".toRegex(), 14),
    DISCOVER("^6(?:011|5[0-9]{2})[0-9]{3,}\$".toRegex(), 16),
    JCB("^(?:2131|1800|35[0-9]{3})[0-9]{3,}\$".toRegex(), 16),
    UNION_PAY("^(62|88)[0-9]{5,}\$".toRegex(), 16),
    ELO("^((((636368)|(438935)|(504175)|(451416)|(636297))[0-9]{0,10})|((5067)|(4576)|(4011))[0-9]{0,12})$".toRegex(), 16),
    OTHER("[0-9]{16}".toRegex(), 16);

    companion object {

        private val dinersIdentifier = listOf("30", "36", "38")
        private val americanExpressIdentifier = listOf("34", "37")

        /**
         * Returns the first entry whose regex matches the whole string, so declaration order
         * settles overlaps: 4011 followed by twelve digits fits VISA before ELO. Returns null when
         * nothing matches, which includes any input still containing spaces.
         */
        fun getCardType(inputString: String): CardType? {
            CardType.values().forEach {
                if (it.regex.matches(inputString)) {
                    return it
                }
            }
            return null
        }

        /**
         * Chooses by prefix alone, not by regex, so a partial entry such as 37 already gets the
         * Amex layout.
         */
        fun getCardFormatter(text: String): CreditCardFormatter {
            return when {
                dinersIdentifier.any { text.startsWith(it) } -> DinersFormatter
                americanExpressIdentifier.any { text.startsWith(it) } -> AmericanExpressFormatter
                else -> DefaultCreditCardFormatter
            }
        }
    }
}
