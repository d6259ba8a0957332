/*
 * A data-binding adapter that turns the keyboard's done action of a text field into hiding the
 * keyboard, dropping focus and an optional callback.
 */
package com.ixtatia.mbappfamily.utils.bindings

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.BindingAdapter

/** The keyboard's done action closes the keyboard, leaves the field and tells [listener]. */
@BindingAdapter("closeKeyboardOnDone")
fun closeKeyboardOnDone(editText: EditText, listener: OnKeyboardClosedListener?) {
    // Any other action returns false, so the field's default handling still runs for it.
    editText.setOnEditorActionListener { view, actionId, _ ->
        if (actionId != EditorInfo.IME_ACTION_DONE) return@setOnEditorActionListener false
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
        listener?.onKeyboardClosed()
        // Returning true marks the done action as handled.
        true
    }
}
