/*
 * Runs when an error dialog is dismissed: clears all three PIN fields of the owning fragment so
 * entry starts over.
 */
package com.ixtatia.mbappfamily.pin

import android.view.View
import com.ixtatia.mbappfamily.databinding.FragmentUserPinBinding

internal class OnErrorDialogDismissed(private val owner: OnErrorDialogMessage) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        val binding = owner.fragment.binding as FragmentUserPinBinding
        binding.editPinOld.clear()
        binding.editPinNew.clear()
        binding.editPinConfirm.clear()

        // The old-PIN field gets focus only when shown; otherwise the new-PIN field does.
        if (binding.editPinOld.visibility == View.VISIBLE) {
            binding.editPinOld.requestFocus()
        } else {
            binding.editPinNew.requestFocus()
        }
    }
}
