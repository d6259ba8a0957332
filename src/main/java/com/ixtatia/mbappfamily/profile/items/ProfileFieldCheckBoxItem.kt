/*
 * A yes/no profile field shown as a titled check box; its value is "true" or "false".
 */
package com.ixtatia.mbappfamily.profile.items

import android.content.Context
import androidx.databinding.ObservableBoolean
import com.ixtatia.mbappfamily.R

open class ProfileFieldCheckBoxItem(context: Context, val title: String) : ProfileViewableItem(context) {

    val checked = ObservableBoolean(false)

    val isEnabled = ObservableBoolean(true)

    /**
     * Returns early when the state is unchanged, so only a real change notifies callbacks, with
     * "true" or "false".
     */
    fun onCheckedChanged(checked: Boolean) {
        if (this.checked.get() == checked) return
        this.checked.set(checked)
        notifyValueChanged(checked.toString())
    }

    /**
     * Sets checked without notifying anyone. "true" in any letter case gives true; null or any
     * other text gives false.
     */
    override fun applyValue(value: String?) = checked.set(value.toBoolean())

    override fun currentValue(): String = checked.get().toString()

    override fun enable() = isEnabled.set(true)

    override fun disable() = isEnabled.set(false)

    override fun getLayoutRes(): Int = R.layout.item_profile_field_check_box
}
