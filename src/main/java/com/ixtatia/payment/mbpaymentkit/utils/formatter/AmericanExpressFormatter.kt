/*
 * Splits an American Express number into 4-6-5 digit groups (0-4, 4-10, 10-15).
 */
package com.ixtatia.payment.mbpaymentkit.utils.formatter

object AmericanExpressFormatter : CreditCardFormatter() {
    override fun groups(): MutableList<Pair<Int, Int>> {
        return arrayListOf(
            0 to 4,
            4 to 10,
            10 to 15
        )
    }
}
