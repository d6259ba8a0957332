package com.ixtatia.mbuikit.widgets.edittexts

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import com.ixtatia.mbuikit.utils.extensions.afterTextChanged

/**
 * Input of a numeric PIN of [inputLength] digits, shown masked. Each change of the PIN goes to the
 * [PinListener]; the digit that completes it also goes to the [LastDigitEnteredListener].
 */
class MBPinTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : MBEditText(context, attrs, defStyleAttr) {

    interface PinListener {
        fun onPinChanged(pin: String)
    }

    interface LastDigitEnteredListener {
        fun onEntered()
    }

    private var pinListener: PinListener? = null
    private var lastDigitEnteredListener: LastDigitEnteredListener? = null

    var inputLength: Int = DEFAULT_LENGTH
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        inputLength = DEFAULT_LENGTH
        afterTextChanged { text ->
            val pin = text.toString()
            pinListener?.onPinChanged(pin)
            if (pin.length == inputLength) lastDigitEnteredListener?.onEntered()
        }
    }

    fun setPinListener(listener: PinListener?) {
        pinListener = listener
    }

    fun setLastDigitEnteredListener(listener: LastDigitEnteredListener?) {
        lastDigitEnteredListener = listener
    }

    fun clear() {
        text?.clear()
    }

    /** Removes the last digit and puts the focus and cursor at the end. */
    fun deleteAndFocusLast() {
        text?.let { if (it.isNotEmpty()) it.delete(it.length - 1, it.length) }
        requestFocus()
        setSelection(text?.length ?: 0)
    }

    companion object {
        private const val DEFAULT_LENGTH = 4
    }
}
