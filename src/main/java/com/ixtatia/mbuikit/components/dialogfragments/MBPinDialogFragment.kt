/*
 * Reuses the base dialog's layout and fields. After the base onViewCreated has bound the title,
 * message and both buttons, it inflates a PIN input into the content frame and rebinds the
 * positive button so that a click passes the typed text to confirmListener. The Builder keeps the
 * confirm label in positiveButton with a null listener and stores the String listener apart,
 * because the base pair's listener takes Unit.
 */
package com.ixtatia.mbuikit.components.dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput

/**
 * Dialog that asks for a PIN: the confirm button hands the entered PIN to its listener, the
 * cancel button closes the dialog. Built with [Builder].
 */
class MBPinDialogFragment : MBDialogFragment() {

    /**
     * Set only through Builder.withConfirmPinButton. It is read when the positive button is
     * rebound.
     */
    private var confirmListener: ((String) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super must run first: its bind of the positive button is then overwritten by the rebind
        // below, whose click listener replaces the base one.
        super.onViewCreated(view, savedInstanceState)
        val content = view.findViewById<FrameLayout>(R.id.mb_dialog_content)
        // With attachToRoot true, inflate returns the content frame itself, so the PIN view is
        // looked up inside that frame.
        val pinInput = LayoutInflater.from(view.context).inflate(R.layout.view_part_pin_dialog, content, true)
            .findViewById<MBPinTextInput>(R.id.mb_dialog_pin)
        val confirmText = positiveButton?.first
        // Without withConfirmPinButton, confirmText is null and the button is hidden. With a label
        // but no listener, the pair is (label, null), so a click only dismisses.
        view.findViewById<Button>(R.id.mb_dialog_positive).bind(confirmText?.let { it to confirmListener }) {
            // The PIN is read at click time, after bind has already called dismiss().
            it(pinInput.text.toString())
        }
    }

    class Builder {
        private val fragment = MBPinDialogFragment()

        fun withTitle(title: String) = apply { fragment.title = title }

        fun withMessage(message: String) = apply { fragment.message = message }

        fun withConfirmPinButton(text: String, listener: ((String) -> Unit)? = null) = apply {
            fragment.positiveButton = text to null
            fragment.confirmListener = listener
        }

        fun withCancelButton(text: String, listener: ((Unit) -> Unit)? = null) =
            apply { fragment.negativeButton = text to listener }

        fun build(): MBPinDialogFragment = fragment
    }
}
