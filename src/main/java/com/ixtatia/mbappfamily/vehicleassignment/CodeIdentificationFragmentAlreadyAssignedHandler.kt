/*
 * Reaction of the VIN screen to a vehicle that is already assigned to the user: a dialog that offers the
 * dealer search (the dealer can help with a vehicle that appears assigned by mistake).
 */
package com.ixtatia.mbappfamily.vehicleassignment

import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment

internal class CodeIdentificationFragmentAlreadyAssignedHandler(private val fragment: CodeIdentificationFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        MBDialogFragment.Builder()
            .withTitle(fragment.getString(R.string.assign_error_already_assigned_title))
            .withMessage(fragment.getString(R.string.assign_error_already_assigned_message))
            .withNegativeButton(fragment.getString(R.string.general_cancel))
            .withPositiveButton(fragment.getString(R.string.assign_error_already_assigned_dealer)) { fragment.startMerchantSearch() }
            .build().showInFragment(fragment.activity, null)
    }
}
