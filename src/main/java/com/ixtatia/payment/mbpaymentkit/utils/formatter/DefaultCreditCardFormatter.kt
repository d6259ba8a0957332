/*
 * Groups a standard number into four blocks of four digits: 0-4, 4-8, 8-12, 12-16.
 */
package com.ixtatia.payment.mbpaymentkit.utils.formatter

object DefaultCreditCardFormatter : CreditCardFormatter() {
    override fun groups(): MutableList<Pair<Int, Int>> {
        return arrayListOf(
            0 to 4,
            4 to 8,
            8 to 12,
            12 to 16
        )
    }
}
