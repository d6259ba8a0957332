/*
 * Base for payment forms with card number, expiry date and CVV fields. Each time the fragment
 * resumes, it builds the administration view model from the host's provider. Three text watchers
 * clear a field's error on every change. The card-number and date watchers also rewrite the text
 * through InputFormatter, and all three hand the field's current text to the view model's
 * validators. The watchers use mbPaymentAdministrationViewModel and views looked up by id, so they
 * need onResume to have run and the view to exist.
 */
package com.ixtatia.payment.mbpaymentkit.base

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText
import com.ixtatia.payment.mbpaymentkit.R
import com.ixtatia.payment.mbpaymentkit.utils.formatter.InputFormatter

abstract class MBBasePaymentAdministrationFragment : MBBasePaymentFragment() {

  /**
   * Set again in every onResume. Because it is fetched from viewModelStoreOwner's store,
   * subclasses that return the same owner share one instance.
   */
  lateinit var mbPaymentAdministrationViewModel: MBPaymentAdministrationViewModel

  /**
   * Owner whose ViewModelStore holds the view model, which decides how long it lives and who
   * shares it.
   */
  abstract val viewModelStoreOwner: ViewModelStoreOwner

  override fun onResume() {
    super.onResume()
    // mBPaymentFragmentInterface is set in the parent's onAttach, so it is ready by the time the
    // fragment resumes.
    val factory = MBPaymentViewModelFactory(mBPaymentFragmentInterface.paymentProvider)

    mbPaymentAdministrationViewModel = ViewModelProvider(viewModelStoreOwner, factory)[MBPaymentAdministrationViewModel::class.java]
  }

  override fun onStop() {
    // Runs before super.onStop, while the fragment's view and its window token are still present.
    hideKeyboard()
    super.onStop()
  }

  private fun hideKeyboard() {
    // Does nothing when the fragment has no view.
    view?.let { activity ->
      val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.hideSoftInputFromWindow(activity.windowToken, 0)
    }
  }

  /**
   * Watcher for the card-number field: each change clears the error, reformats the text and then
   * validates it.
   */
  val onCreditCardNumberChangeListener = object : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(
      textInput: CharSequence?,
      start: Int,
      before: Int,
      count: Int
    ) {
      view!!.findViewById<MBEditText>(R.id.etCreditCardNumber).setError(false, null)

      // Detached while the text is rewritten, because setText would otherwise call onTextChanged
      // again and recurse without end.
      view!!.findViewById<MBEditText>(R.id.etCreditCardNumber).removeTextChangedListener(this)
      val formattedString = InputFormatter.editTextCreditCardNumberFormatter(textInput.toString())
      view!!.findViewById<MBEditText>(R.id.etCreditCardNumber).setText(formattedString)
      // setText resets the caret, so it is moved to the end; after an edit in the middle, the
      // caret still jumps to the end.
      view!!.findViewById<MBEditText>(R.id.etCreditCardNumber).setSelection(formattedString.length)
      view!!.findViewById<MBEditText>(R.id.etCreditCardNumber).addTextChangedListener(this)
    }

    override fun afterTextChanged(p0: Editable?) {
      // Reads the field rather than p0, so the text that is validated is the formatted text.
      mbPaymentAdministrationViewModel.validateCreditCardNumberInput(view!!.findViewById<MBEditText>(R.id.etCreditCardNumber).text.toString())
    }
  }

  val onDateChangeListener = object : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
      mbPaymentAdministrationViewModel.validateDateInput(view!!.findViewById<MBEditText>(R.id.etDate).text.toString())
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    // The formatter receives the number of characters this change replaced (0 for a plain
    // insertion) along with the text.
    override fun onTextChanged(textInput: CharSequence?, start: Int, before: Int, count: Int) {
      view!!.findViewById<MBEditText>(R.id.etDate).setError(false, null)
      // Detached for the same reason as in the card-number watcher: setText would call
      // onTextChanged again.
      view!!.findViewById<MBEditText>(R.id.etDate).removeTextChangedListener(this)

      val formattedString = InputFormatter.editTextDateFormatter(textInput.toString(), before)
      view!!.findViewById<MBEditText>(R.id.etDate).setText(formattedString)
      view!!.findViewById<MBEditText>(R.id.etDate).setSelection(formattedString.length)

      view!!.findViewById<MBEditText>(R.id.etDate).addTextChangedListener(this)
    }
  }

  /**
   * The CVV watcher does no reformatting; it only clears the error on each change and validates
   * the text afterwards.
   */
  val onCvvChangeListener = object : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(textInput: CharSequence?, start: Int, before: Int, count: Int) {
      view!!.findViewById<MBEditText>(R.id.etCvv).setError(false, null)
    }

    override fun afterTextChanged(p0: Editable?) {
      mbPaymentAdministrationViewModel.validateCvvInput(view!!.findViewById<MBEditText>(R.id.etCvv).text.toString())
    }
  }
}
