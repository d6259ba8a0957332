/*
 * Reads an edit text's content as a string, empty when its text is null.
 */
@file:JvmName("AddressDialogFragmentKt")

package io.mercedesbenz.da.screen.mobility.ui

import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.emptyStringOrValue(): String = text?.toString() ?: ""
