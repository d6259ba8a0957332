/*
 * Screen where the user types a VIN. It builds its view model through a factory, restricts the
 * input field and subscribes to the view model's events. Each event maps to a reaction:
 * cancelling, forwarding a generated code or other event string to the host through inherited
 * notify methods, or showing a dialog for an invalid VIN or an error. Observers are attached with
 * the fragment as lifecycle owner once the binding exists, so they follow the fragment's
 * lifecycle.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.text.InputFilter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentCodeIdentificationBinding
import com.ixtatia.mbappfamily.utils.extensions.createSimpleDialogObserver
import com.ixtatia.mbappfamily.utils.extensions.application
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVinViewModel
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignmentCodeVinViewModelFactory
import com.ixtatia.mbappfamily.vehicleassignment.vin.BaseAssignmentCodeFragment
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Fragment to identify a vehicle via an enter VIN flow.
 */
class CodeIdentificationFragment : BaseAssignmentCodeFragment<AssignmentCodeVinViewModel>() {



    companion object {
        /**
         * Create an instance of [CodeIdentificationFragment].
         *
         * @return a fragment of type [CodeIdentificationFragment]
         */
        fun newInstance() = CodeIdentificationFragment()

    }

    /**
     * A ViewModelProvider keyed on this fragment returns the same instance across configuration
     * changes; the factory is built with the application.
     */
    override fun createViewModel(): AssignmentCodeVinViewModel {
        val factory = AssignmentCodeVinViewModelFactory(application)
        return ViewModelProvider(this@CodeIdentificationFragment, factory)
            .get(AssignmentCodeVinViewModel::class.java)
    }

    override fun getLayoutRes() = R.layout.fragment_code_identification

    override fun getModelId() = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)

        // The hard cast assumes the layout from getLayoutRes generates
        // FragmentCodeIdentificationBinding; any other binding type would throw here.
        val vinBinding = (binding as FragmentCodeIdentificationBinding)
        // Filters are applied in array order, so VinCharacterFilter sees the raw input before
        // AllCaps upper-cases it.
        vinBinding.editVinEt.filters = arrayOf( VinCharacterFilter, InputFilter.AllCaps())

        val viewModel = getViewModel()
        viewModel.laterEvent.observe(this, onLaterEvent())
        viewModel.codeGeneratedEvent.observe(this, onCodeGeneratedEvent())
        viewModel.invalidVinEvent.observe(this, onInvalidVinEvent())
        viewModel.alreadyAssignedEvent.observe(this, onAlreadyAssignedEvent())
        viewModel.noRifSupportEvent.observe(this, onNoRifSupportEvent())
        viewModel.legacyVehicleEvent.observe(this, onLegacyVehicleEvent())
        viewModel.errorEvent.observe(this, onErrorEvent())
        viewModel.progressVisible.observe(this, onProgress())

    }

    private fun onLaterEvent() = LiveEventObserver<Unit> {
        notifyCancel()
    }

    /**
     * The String carried by the event is passed straight to notifyAssignmentByVin.
     */
    private fun onCodeGeneratedEvent() = LiveEventObserver<String> {
        notifyAssignmentByVin(it)
    }

    /**
     * The dialog is shown in the activity with only a positive button and no listener attached
     * here, so the user stays on this screen.
     */
    private fun onInvalidVinEvent() = LiveEventObserver<Unit> {
        MBDialogFragment.Builder()
            .withTitle(getString(R.string.assign_error_invalid_vin_title))
            .withMessage(getString(R.string.assign_error_invalid_vin_message))
            .withPositiveButton(getString(R.string.general_ok))
            .build().showInFragment(activity, null)
    }

    /**
     * Unlike the other handlers, this reaction lives in a separate class that receives this
     * fragment.
     */
    private fun onAlreadyAssignedEvent() = LiveEventObserver<Unit>(CodeIdentificationFragmentAlreadyAssignedHandler(this))

    private fun onNoRifSupportEvent() = LiveEventObserver<String>(){
        notifyNoRifSupport(it)
    }

    private fun onLegacyVehicleEvent() = LiveEventObserver<String>(){
        notifyLegacyVehicle(it)
    }

    /**
     * Error events use the generic dialog observer from the extension function rather than a
     * screen-specific dialog.
     */
    private fun onErrorEvent() = createSimpleDialogObserver()


    /**
     * Notifies the host to start merchant search.
     */
    fun startMerchantSearch() {
        // Public, unlike the observers, so callers outside the fragment can start merchant search
        // through the inherited notify method.
        notifyShowMerchantSearch()
    }

}
