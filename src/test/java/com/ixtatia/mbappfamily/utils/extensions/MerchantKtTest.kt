/*
 * Checks the opening-hours text a merchant shows for today, with Robolectric supplying the
 * application context that the formatter is given.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbcarkit.business.model.merchants.Day
import com.ixtatia.mbcarkit.business.model.merchants.Merchant
import com.ixtatia.mbcarkit.business.model.merchants.OpeningHours
import com.ixtatia.mbcarkit.business.model.merchants.Period
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MerchantKtTest {

    /**
     * Every weekday gets the same Day, so the expected text holds on whichever day the test runs.
     */
    private fun merchant(day: Day) = Merchant("m1", "Dealer", null, OpeningHours(day, day, day, day, day, day, day))

    @Test
    fun `today's text names the last closing time when open and says closed otherwise`() {
        val context = RuntimeEnvironment.getApplication()
        val open = Day("OPEN", listOf(Period("08:00", "12:00"), Period("13:00", "18:00")))
        // Of the two periods, the end of the later one is named, so the text uses 18:00 and not
        // 12:00.
        assertEquals("Open until 18:00", merchant(open).formatLatestPeriodForToday(context))
        // The periods are the same as on the open day, so only the status makes the text read
        // closed.
        assertEquals("Closed", merchant(Day("CLOSED", open.periods)).formatLatestPeriodForToday(context))
    }
}
