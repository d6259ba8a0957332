/*
 * Checks that the app's Moshi writes and reads Date, UUID and BigDecimal values as JSON strings.
 */
package io.mercedesbenz.da.data.json

import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class MoshiProviderTest {

    private val moshi = MoshiProvider.buildMoshi()

    @Test
    fun `app types travel as JSON strings and back`() {
        val id = UUID.fromString("1b4e28ba-2fa1-11d2-883f-0016541f3c5e")
        // A Date is written as its epoch milliseconds inside a string: Date(1500) gives "1500"
        // with quotes.
        assertEquals("\"1500\"", moshi.adapter(Date::class.java).toJson(Date(1500)))
        assertEquals(id, moshi.adapter(UUID::class.java).fromJson("\"$id\""))
        val prices = moshi.adapter<List<BigDecimal>>(Types.newParameterizedType(List::class.java, BigDecimal::class.java))
        // BigDecimal equality includes scale, so "12.50" must keep both decimals.
        assertEquals(listOf(BigDecimal("12.50")), prices.fromJson("[\"12.50\"]"))
    }
}
