/*
 * Edits a saved credit card (the navigation argument): its expiry date, changed, and the CVV are checked and
 * sent, the card can be deleted or made the default one. Refused requests are shown on the form;
 * each done change returns to the overview.
 */
package com.ixtatia.payment.mbpaymentkit.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText
import com.ixtatia.mbuikit.widgets.loadingindicators.MBLoadingSpinner
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar
import com.ixtatia.payment.mbpaymentkit.R
import com.ixtatia.payment.mbpaymentkit.base.BackButtonEvent
import com.ixtatia.payment.mbpaymentkit.base.EditPaymentEvent
import com.ixtatia.payment.mbpaymentkit.base.MBBasePaymentAdministrationFragment
import com.ixtatia.payment.mbpaymentkit.base.UpdatePaymentEvent
import com.ixtatia.payment.mbpaymentkit.base.PaymentEvent
import com.ixtatia.payment.mbpaymentkit.utils.formatter.InputFormatter

internal class MBEditPaymentMethodFragment : MBBasePaymentAdministrationFragment() {

    /**
     * Once the first onResume sets this, later resumes skip the setup below, so each text
     * listener, LiveData observer and click listener is added only once.
     */
    private var observing = false

    /**
     * The card is read on first use, so the arguments are parsed only once. requireArguments
     * throws when the fragment has no arguments, and the !! throws when the card is absent.
     */
    private val creditCard by lazy { MBEditPaymentMethodFragmentArgs.fromBundle(requireArguments()).creditCard!! }

    /**
     * The layout is inflated without attaching it; container only supplies the layout params.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_edit, container, false)

    /**
     * Fills the parts of the form that depend only on the card: the formatted masked number, and
     * whether the set-default button is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tvCreditCardNumber).text =
            InputFormatter.editTextCreditCardNumberFormatter(creditCard.maskedNumber)
        // The button is hidden when the card already is the default, so it only appears where it
        // can change the default.
        view.findViewById<View>(R.id.btnSetDefault).visibility = if (creditCard.isDefault) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        if (observing) return
        observing = true
        // Both listeners are in place before the date field is prefilled, so the prefilled date
        // goes through the date listener just as typed text does.
        field(R.id.etDate).addTextChangedListener(onDateChangeListener)
        field(R.id.etCvv).addTextChangedListener(onCvvChangeListener)
        field(R.id.etDate).setText(creditCard.expirationDate)
        with(mbPaymentAdministrationViewModel) {
            // Observing with viewLifecycleOwner ends these observers together with the view. The
            // spinner is shown while a request is loading.
            isLoading.observe(viewLifecycleOwner) {
                requireView().findViewById<MBLoadingSpinner>(R.id.loadingSpinner).visibility = if (it) View.VISIBLE else View.GONE
            }
            // Each error pair shows its second value, or the name of its first when that is null,
            // with one per line. For example, (X, null) and (Y, "msg") give "X\nmsg". A null list
            // clears the text.
            paymentErrors.observe(viewLifecycleOwner) { errors ->
                requireView().findViewById<TextView>(R.id.tvPaymentError).text = errors?.joinToString("\n") { it.second ?: it.first.name }
            }
        }
        requireView().findViewById<View>(R.id.btnSavePaymentMethod).setOnClickListener { save() }
        requireView().findViewById<View>(R.id.btnDeletePaymentMethod).setOnClickListener {
            // On success, delete and set-default both send the same EditPaymentEvent through done.
            mbPaymentAdministrationViewModel.deletePaymentMethod(creditCard.token) { done(EditPaymentEvent()) }
        }
        requireView().findViewById<View>(R.id.btnSetDefault).setOnClickListener {
            mbPaymentAdministrationViewModel.changeDefaultMethod(creditCard.token) { done(EditPaymentEvent()) }
        }
    }

    /**
     * Validity comes from the view model's flags, not from the field text. Each invalid field is
     * flagged on its own, so both errors can show at once. The request goes out only when both
     * flags are true.
     */
    private fun save() {
        // Comparing with == true makes a flag that has no value yet count as invalid.
        val dateValid = mbPaymentAdministrationViewModel.isDateValid.value == true
        val cvvValid = mbPaymentAdministrationViewModel.isCvvValid.value == true
        if (!dateValid) field(R.id.etDate).setError(true, getString(R.string.payment_error_date))
        if (!cvvValid) field(R.id.etCvv).setError(true, getString(R.string.payment_error_cvv))
        if (dateValid && cvvValid) {
            // The arguments are the token, then the CVV, then the date. On success an
            // UpdatePaymentEvent is passed on.
            mbPaymentAdministrationViewModel.updatePaymentMethod(
                creditCard.token, field(R.id.etCvv).text.toString(), field(R.id.etDate).text.toString()
            ) { done(UpdatePaymentEvent()) }
        }
    }

    /** The view model answers on a background thread. */
    private fun done(event: PaymentEvent) {
        // When the fragment is no longer attached, activity is null and the event is dropped.
        activity?.runOnUiThread { mBPaymentFragmentInterface.onEventTriggered(event) }
    }

    /**
     * Each call looks the view up again through requireView, so this throws when the fragment has
     * no view.
     */
    private fun field(id: Int): MBEditText = requireView().findViewById(id)

    /**
     * Returning the fragment itself as owner ties the view models obtained from it to this
     * fragment's lifetime.
     */
    override val viewModelStoreOwner: ViewModelStoreOwner
        get() = this

    override val toolbar: MBToolbar
        get() = requireView().findViewById(R.id.editToolbar)

    /**
     * The fragment receives its own toolbar clicks; onToolbarBackButtonClicked below handles the
     * back button.
     */
    override val toolbarClickListener: MBToolbar.OnButtonClickedListener
        get() = this

    override val toolbarTitle: String
        get() = getString(R.string.payment_edit_title)

    override fun onToolbarBackButtonClicked() {
        // The event names this screen by its class, so the receiver can tell which screen the back
        // press came from.
        mBPaymentFragmentInterface.onEventTriggered(BackButtonEvent(MBEditPaymentMethodFragment::class.java))
    }
}
