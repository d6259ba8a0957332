package com.ixtatia.mbappfamily.utils.bindings

/** Hears that the user closed the keyboard of a text field with its done action. */
interface OnKeyboardClosedListener {
    fun onKeyboardClosed()
}
