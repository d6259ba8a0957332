/*
 * A no-argument callback that calls deleteAndFocusLast on the binding's old-PIN field.
 */
package com.ixtatia.mbappfamily.pin

import com.ixtatia.mbappfamily.databinding.FragmentUserPinBinding

internal class DeleteOldPinAndFocus(private val userPinBinding: FragmentUserPinBinding) : () -> Unit {
    override fun invoke() {
        userPinBinding.editPinOld.deleteAndFocusLast()
    }

}
