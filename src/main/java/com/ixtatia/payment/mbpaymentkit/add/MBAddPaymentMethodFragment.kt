/*
 * Adds a credit card: number, expiry date, CVV and the account holder's names (filled with the
 * host's default holder). Saving checks every field and marks the invalid ones; valid input is
 * tokenized through Braintree and the nonce sent to the payment server with the holder. A refused
 * card or a refused request is shown on the form; a saved card returns to the overview.
 */
package com.ixtatia.payment.mbpaymentkit.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.braintreepayments.api.models.PaymentMethodNonce
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar
import com.ixtatia.payment.mbpaymentkit.R
import com.ixtatia.payment.mbpaymentkit.base.BackButtonEvent
import com.ixtatia.payment.mbpaymentkit.base.MBBasePaymentAdministrationFragment
import com.ixtatia.payment.mbpaymentkit.base.SavePaymentEvent

/**
 * The base class provides mbPaymentAdministrationViewModel, the text watchers and
 * mBPaymentFragmentInterface. The view model's validity flags, loading state, errors and Braintree
 * response drive this form, while the fragment reads the fields and reports its results to the
 * host as events.
 */
internal class MBAddPaymentMethodFragment : MBBasePaymentAdministrationFragment() {

    /**
     * This flag keeps the wiring in onResume from running twice, so a pause followed by a resume
     * does not add a second set of watchers, observers and click listener.
     */
    private var observing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_add, container, false)

    override fun onResume() {
        super.onResume()
        if (observing) return
        observing = true
        // The three watchers come from the base class; save reads the view model's
        // isCreditCardNumberValid, isDateValid and isCvvValid flags and does not check these
        // fields itself.
        field(R.id.etCreditCardNumber).addTextChangedListener(onCreditCardNumberChangeListener)
        field(R.id.etDate).addTextChangedListener(onDateChangeListener)
        field(R.id.etCvv).addTextChangedListener(onCvvChangeListener)
        with(mbPaymentAdministrationViewModel) {
            // The default holder fills a name field only while it is empty, so a name the user
            // typed is not overwritten when the holder is emitted again.
            defaultAccountHolder.observe(viewLifecycleOwner) { holder ->
                if (field(R.id.etFirstName).text.isNullOrEmpty()) field(R.id.etFirstName).setText(holder.firstName)
                if (field(R.id.etSurName).text.isNullOrEmpty()) field(R.id.etSurName).setText(holder.surName)
            }
            isLoading.observe(viewLifecycleOwner) {
                requireView().findViewById<MBLoadingSpinner>(R.id.loadingSpinner).visibility = if (it) View.VISIBLE else View.GONE
            }
            // Any non-null Braintree error marks the card number field as refused, whatever fields
            // the error names; a null value leaves the existing marks unchanged.
            braintreeError.observe(viewLifecycleOwner) { fields ->
                if (fields != null) field(R.id.etCreditCardNumber).setError(true, getString(R.string.payment_card_refused))
            }
            // Each error shows its message, or the name of its first element when the message is
            // null, with one error per line; a null list clears the text.
            paymentErrors.observe(viewLifecycleOwner) { errors ->
                requireView().findViewById<TextView>(R.id.tvPaymentError).text = errors?.joinToString("\n") { it.second ?: it.first.name }
            }
            // Only a nonce is sent on, together with the trimmed names read from the fields when
            // the response arrives. On completion, SavePaymentEvent is posted to the UI thread,
            // and nothing happens if the fragment no longer has an activity.
            braintreeResponse.observe(viewLifecycleOwner) { response ->
                if (response is PaymentMethodNonce) sendPaymentNonce(response.nonce, holderName(R.id.etFirstName), holderName(R.id.etSurName)) {
                    activity?.runOnUiThread { mBPaymentFragmentInterface.onEventTriggered(SavePaymentEvent()) }
                }
            }
        }
        requireView().findViewById<View>(R.id.btnSavePaymentMethod).setOnClickListener { save() }
    }

    private fun save() {
        val viewModel = mbPaymentAdministrationViewModel
        // Each Triple holds a field id, whether that field passed, and its error message; a null
        // validity flag counts as a failure.
        val checks = listOf(
            Triple(R.id.etCreditCardNumber, viewModel.isCreditCardNumberValid.value == true, R.string.payment_error_number),
            Triple(R.id.etDate, viewModel.isDateValid.value == true, R.string.payment_error_date),
            Triple(R.id.etCvv, viewModel.isCvvValid.value == true, R.string.payment_error_cvv),
            Triple(R.id.etFirstName, holderName(R.id.etFirstName).isNotEmpty(), R.string.payment_error_holder),
            Triple(R.id.etSurName, holderName(R.id.etSurName).isNotEmpty(), R.string.payment_error_holder)
        )
        // Every failing field is marked, not just the first one.
        checks.filterNot { it.second }.forEach { (id, _, message) -> field(id).setError(true, getString(message)) }
        // Nothing is submitted unless all five checks pass. Spaces are stripped from the number,
        // so "1234 5678" is sent as "12345678", while the date and CVV are sent as typed.
        if (checks.all { it.second }) {
            viewModel.addPaymentMethod(
                requireActivity() as AppCompatActivity,
                field(R.id.etCreditCardNumber).text.toString().replace(" ", ""),
                field(R.id.etDate).text.toString(),
                field(R.id.etCvv).text.toString()
            )
        }
    }

    /**
     * Each call looks the field up in the current view, so calling it while the fragment has no
     * view throws, as requireView does.
     */
    private fun field(id: Int): MBEditText = requireView().findViewById(id)

    /**
     * The name is trimmed, so a name made only of spaces fails the holder check in save.
     */
    private fun holderName(id: Int) = field(id).text.toString().trim()

    /**
     * The fragment serves as its own view model store owner and toolbar listener; the base class
     * reads the toolbar and title through these getters.
     */
    override val viewModelStoreOwner: ViewModelStoreOwner
        get() = this

    override val toolbar: MBToolbar
        get() = requireView().findViewById(R.id.addToolbar)

    override val toolbarClickListener: MBToolbar.OnButtonClickedListener
        get() = this

    override val toolbarTitle: String
        get() = getString(R.string.payment_add_title)

    override fun onToolbarBackButtonClicked() {
        // Back from the toolbar goes to the host as an event that names this screen's class.
        mBPaymentFragmentInterface.onEventTriggered(BackButtonEvent(MBAddPaymentMethodFragment::class.java))
    }
}
