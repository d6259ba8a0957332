/*
 * Groups a Diners number as 4-6-4 digits, using the ranges 0-4, 4-10 and 10-14.
 */
package com.ixtatia.payment.mbpaymentkit.utils.formatter

object DinersFormatter : CreditCardFormatter() {
    override fun groups(): MutableList<Pair<Int, Int>> {
        return arrayListOf(
            0 to 4,
            4 to 10,
            10 to 14
        )
    }
}
