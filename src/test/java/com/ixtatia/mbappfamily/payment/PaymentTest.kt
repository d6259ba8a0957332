/*
 * Manages saved cards on the payment screen reached from the drawer, against the stub server. One
 * test makes a card the default, edits its expiry, reopens the screen to read the change back and
 * deletes the card. The other fills in a new card, gets field errors, a refusal and finally a
 * save. Cards are told apart by the last four digits shown in their list row. A row's default icon
 * shows whether it is the default card. Card.accepting lets the save through and is switched off
 * again in finally.
 */
package com.ixtatia.mbappfamily.payment

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braintreepayments.api.Card
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.menu.DrawerMenu
import com.ixtatia.payment.mbpaymentkit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun `saved cards are listed, made default, edited and deleted`() {
        val payment = openPayment()
        // Card 1111 starts out as the default.
        assertNotNull(AppStart.settle { row(payment, "1111")?.takeIf { default(it) } })

        open(payment, "4444", R.id.btnSetDefault).performClick()
        // Waits until 4444 is the default and 1111 is not, so the default must move rather than be
        // added.
        assertNotNull(AppStart.settle { row(payment, "4444")?.takeIf { default(it) && !default(row(payment, "1111")!!) } })

        open(payment, "4444", R.id.btnSavePaymentMethod)
        // Both values typed here are refused, so the save below must leave errors on the date and
        // CVV fields.
        type(payment, R.id.etDate to "01/20", R.id.etCvv to "12")
        payment.findViewById<View>(R.id.btnSavePaymentMethod).performClick()
        assertNotNull(payment.findViewById<EditText>(R.id.etDate).error)
        assertNotNull(payment.findViewById<EditText>(R.id.etCvv).error)
        type(payment, R.id.etDate to "11/31", R.id.etCvv to "123")
        payment.findViewById<View>(R.id.btnSavePaymentMethod).performClick()
        // The block yields null while the date field exists and true once it is gone, so this
        // waits for the edit screen to close.
        AppStart.settle { payment.findViewById<View>(R.id.etDate)?.let { null } ?: true }
        // The screen is opened anew, so the expiry is read back from the saved card.
        val again = openPayment()
        open(again, "4444", R.id.btnDeletePaymentMethod)
        assertEquals("11/31", again.findViewById<EditText>(R.id.etDate).text.toString())

        again.findViewById<View>(R.id.btnDeletePaymentMethod).performClick()
        // Waits for 1111 to be listed while 4444 is gone, so an empty or unloaded list does not
        // count as done.
        assertNotNull(AppStart.settle { row(again, "1111")?.takeIf { row(again, "4444") == null } })
    }

    @Test
    fun `a card is checked, refused by the billing stand-in, and saved once it accepts`() {
        val payment = openPayment()
        // Waits for the card list before tapping add.
        AppStart.settle { row(payment, "1111") }
        payment.findViewById<View>(R.id.btnAddPaymentMethod).performClick()
        AppStart.settle { payment.findViewById<View>(R.id.etFirstName) }

        // ifEmpty turns an empty field into null, so the wait lasts until the first name is
        // prefilled.
        assertEquals("Mara", AppStart.settle { payment.findViewById<EditText>(R.id.etFirstName).text.toString().ifEmpty { null } })
        // Short values and a blank name; all four fields must then show errors.
        type(payment, R.id.etCreditCardNumber to "4111", R.id.etDate to "1/2", R.id.etCvv to "1", R.id.etFirstName to " ")
        payment.findViewById<View>(R.id.btnSavePaymentMethod).performClick()
        listOf(R.id.etCreditCardNumber, R.id.etDate, R.id.etCvv, R.id.etFirstName).forEach {
            assertNotNull(payment.findViewById<EditText>(it).error)
        }

        type(payment, R.id.etCreditCardNumber to "5105105105105100", R.id.etDate to "12/35", R.id.etCvv to "321", R.id.etFirstName to "Mara")
        payment.findViewById<View>(R.id.btnSavePaymentMethod).performClick()
        // These values pass the form checks, so the error on the card number comes from the
        // refusal.
        assertEquals("The card was refused.", AppStart.settle { payment.findViewById<EditText>(R.id.etCreditCardNumber).error }?.toString())

        Card.accepting = true
        try {
            payment.findViewById<View>(R.id.btnSavePaymentMethod).performClick()
            // With accepting switched on, the same save succeeds and a row ending in 5100 appears.
            assertNotNull(AppStart.settle { row(payment, "5100") })
        } finally {
            Card.accepting = false
        }
    }

    private fun openPayment(): Activity {
        AppStart.signIn()
        val main = AppStart.follow()
        DrawerMenu.tap(main, "Payment methods")
        return AppStart.open(AppStart.settle { shadowOf(main).nextStartedActivity }!!)
    }

    private fun row(payment: Activity, last4: String): View? {
        // Null while the list is not on screen. Only rows laid out as children are searched, each
        // matched by the end of its number text.
        val list = payment.findViewById<RecyclerView>(R.id.rvOverview) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvCreditCardNumber)?.text?.endsWith(last4) == true }
    }

    /**
     * A card is the default when its row's default icon is visible.
     */
    private fun default(row: View) = row.findViewById<View>(R.id.ivIsDefault).visibility == View.VISIBLE

    /** Opens the card's edit screen and waits for the view [probe]. */
    private fun open(payment: Activity, last4: String, probe: Int): View {
        AppStart.settle { row(payment, last4) }!!.performClick()
        // The probe view marks that the edit screen is showing.
        return AppStart.settle { payment.findViewById<View>(probe) }!!
    }

    private fun type(payment: Activity, vararg fields: Pair<Int, String>) {
        fields.forEach { (id, text) -> payment.findViewById<EditText>(id).setText(text) }
        // Fields are set in the given order. Then settle runs with a block that is true at once,
        // to let queued work run.
        AppStart.settle { true }
    }
}
