/*
 * Checks that a card expiry in MM/YY form is accepted for the current month and rejected for the
 * month before.
 */
package com.ixtatia.payment.mbpaymentkit.utils

import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputValidatorTest {

    @Test
    fun `a card is valid through its expiry month and not after it`() {
        val now = Calendar.getInstance()
        val lastMonth = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        // Calendar months are zero-based, so MONTH 0 formats as "01", and YEAR % 100 keeps the
        // last two digits.
        fun expiry(date: Calendar) = "%02d/%02d".format(date[Calendar.MONTH] + 1, date[Calendar.YEAR] % 100)

        assertTrue(InputValidator.isDateValid(expiry(now)))
        assertFalse(InputValidator.isDateValid(expiry(lastMonth)))
    }
}
