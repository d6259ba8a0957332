/*
 * A profile field shown as its title over a text input. A mandatory field's title is marked. An
 * input that is not editable can still be clicked, for a choice made elsewhere (such as a country).
 */
package com.ixtatia.mbappfamily.profile.items

import android.content.Context
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.isNullOrBlankOrProfileDefault
import com.ixtatia.mbuikit.widgets.edittexts.MBEditText

class ProfileEditTextItem(
    context: Context,
    title: String,
    mandatory: Boolean,
    private val editable: Boolean
) : ProfileViewableItem(context) {

    private val input: MBEditText = view().findViewById(R.id.profile_field_value)

    /** True while the app, not the user, sets the text. */
    private var applying = false

    init {
        view().findViewById<TextView>(R.id.profile_field_title).text =
            if (mandatory) context.getString(R.string.profile_field_mandatory, title) else title
        input.isFocusable = editable
        input.isFocusableInTouchMode = editable
        input.doAfterTextChanged { if (!applying) notifyValueChanged(it?.toString()) }
    }

    fun setOnClickAction(action: () -> Unit) = input.setOnClickListener { action() }

    override fun applyValue(value: String?) {
        applying = true
        input.setText(if (editable && value.isNullOrBlankOrProfileDefault()) "" else value)
        applying = false
    }

    override fun currentValue(): String = input.text.toString()

    override fun enable() {
        input.isEnabled = true
    }

    override fun disable() {
        input.isEnabled = false
    }

    override fun showError(message: String?) = input.setError(message != null, message)

    override fun getLayoutRes(): Int = R.layout.item_profile_edit_text
}
