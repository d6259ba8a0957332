/*
 * Builder writes the title, message, button pairs and orientation straight into one fragment
 * instance, and onViewCreated copies them into the fragment_mb_dialog views. The title and message
 * views are hidden when their text is null or empty. A button view is hidden when its pair is
 * null. Each visible button closes the dialog on click and then, if its pair holds a listener,
 * calls it with Unit.
 */
package com.ixtatia.mbuikit.components.dialogfragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.components.dialogfragments.buttons.DialogButtonOrientation

/**
 * The kit's dialog: an optional title, a message and up to two buttons. A button click runs its
 * listener, if any, and closes the dialog. Built with [Builder].
 */
open class MBDialogFragment : DialogFragment() {

    internal var title: String? = null
    internal var message: String? = null
    /**
     * A null pair hides the button. A pair whose listener is null shows the label, and clicking it
     * only closes the dialog.
     */
    internal var positiveButton: Pair<String, ((Unit) -> Unit)?>? = null
    internal var negativeButton: Pair<String, ((Unit) -> Unit)?>? = null
    internal var orientation = DialogButtonOrientation.HORIZONTAL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_mb_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.mb_dialog_title).showText(title)
        view.findViewById<TextView>(R.id.mb_dialog_message).showText(message)
        // Only VERTICAL stacks the buttons; HORIZONTAL, the default, puts them side by side.
        view.findViewById<LinearLayout>(R.id.mb_dialog_buttons).orientation =
            if (orientation == DialogButtonOrientation.VERTICAL) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        view.findViewById<Button>(R.id.mb_dialog_positive).bind(positiveButton) { it(Unit) }
        view.findViewById<Button>(R.id.mb_dialog_negative).bind(negativeButton) { it(Unit) }
    }

    private fun TextView.showText(value: String?) {
        text = value
        isVisible = !value.isNullOrEmpty()
    }

    /** Shows [button]'s text, or hides the view when there is no such button. */
    internal fun <L> Button.bind(button: Pair<String, L?>?, run: (L) -> Unit) {
        isVisible = button != null
        text = button?.first
        // The click listener is set even on a hidden button. dismiss() runs before the listener,
        // so every click closes the dialog whether or not a listener exists.
        setOnClickListener {
            dismiss()
            button?.second?.let(run)
        }
    }

    class Builder {
        /**
         * Every with* call changes this one instance and build returns it, so calls made after
         * build still change the dialog already returned.
         */
        private val fragment = MBDialogFragment()

        fun withTitle(title: String) = apply { fragment.title = title }

        fun withMessage(message: String) = apply { fragment.message = message }

        fun withPositiveButton(text: String, listener: ((Unit) -> Unit)? = null) =
            apply { fragment.positiveButton = text to listener }

        fun withNegativeButton(text: String, listener: ((Unit) -> Unit)? = null) =
            apply { fragment.negativeButton = text to listener }

        fun withOrientation(orientation: DialogButtonOrientation) = apply { fragment.orientation = orientation }

        fun build(): MBDialogFragment = fragment
    }
}
