/*
 * Screen where the user types the assignment code that the car shows on its head unit. A confirmed code
 * hands the detected vehicle to the host; a new code can be requested; errors show in a dialog.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.application
import com.ixtatia.mbappfamily.utils.extensions.createSimpleDialogObserver
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVacViewModel
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVacViewModelFactory
import com.ixtatia.mbappfamily.vehicleassignment.vin.BaseAssignmentCodeFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Builds on the shared assignment-code screen with the VAC view model; this class supplies the
 * VIN, the layout and the reactions to events.
 */
class CodeValidationFragment : BaseAssignmentCodeFragment<AssignmentCodeVacViewModel>() {

    companion object {
        /**
         * A bundle key, so the VIN survives recreation of the fragment.
         */
        private const val ARG_VIN = "arg.code.validation.vin"

        fun newInstance(vin: String) = CodeValidationFragment().apply {
            arguments = Bundle().apply { putString(ARG_VIN, vin) }
        }
    }

    /**
     * The VIN is read from the arguments, and a missing one becomes an empty string.
     * requireArguments throws when the fragment has no arguments, as when it was not made by
     * newInstance.
     */
    override fun createViewModel(): AssignmentCodeVacViewModel =
        ViewModelProvider(this, AssignmentCodeVacViewModelFactory(application, requireArguments().getString(ARG_VIN).orEmpty(), true))
            .get(AssignmentCodeVacViewModel::class.java)

    override fun getLayoutRes() = R.layout.fragment_code_validation

    override fun getModelId() = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        // The base class's binding setup runs first, then this screen's observers.
        super.onBindingCreated(binding)
        // The observers use the fragment as their lifecycle owner, so they stop with it.
        viewModel.vehicleDetectedEvent.observe(this, LiveEventObserver { notifyVehicleDetected(it) })
        // A newly sent code only shows a toast; the screen stays.
        viewModel.codeSentEvent.observe(this, LiveEventObserver { Toast.makeText(context, R.string.assign_code_sent, Toast.LENGTH_SHORT).show() })
        viewModel.legalEvent.observe(this, LiveEventObserver { notifyLegal() })
        // Errors open a dialog with the error title and an okay button.
        viewModel.errorEvent.observe(this, createSimpleDialogObserver())
    }
}
