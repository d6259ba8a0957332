/*
 * Dialog for entering or editing a six-field address. newInstance puts an optional Address into
 * the arguments, and on view creation that address seeds the injected state store and is rendered
 * into the text fields. Save builds an Address from the current field text and runs the save use
 * case through the store, with render and saveAddressIfValid as its callbacks.
 */
package io.mercedesbenz.da.screen.mobility.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.screen.mobility.R
import io.mercedesbenz.da.screen.mobility.di.setupDependencyInjection
import io.mercedesbenz.da.screen.mobility.state.AddressState
import io.mercedesbenz.da.screen.mobility.state.Field
import io.mercedesbenz.da.screen.mobility.usecase.SaveAddressUseCase
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class AddressDialogFragment : DialogFragment() {

    @Inject
    lateinit var saveAddressUseCase: SaveAddressUseCase

    @Inject
    lateinit var stateStore: StateStore<AddressState>

    private val uiContext: CoroutineContext = Dispatchers.Main

    companion object {

        /**
         * Bundle key that newInstance writes the address under and onViewCreated reads it back
         * from.
         */
        private const val ARG_ADDRESS = "AddressDialogFragment.ARG_ADDRESS"

        /**
         * Create a new instance of [AddressDialogFragment] instantiated and passing address [address] to it.
         */
        fun newInstance(address: Address?) = AddressDialogFragment().apply {
            // A null address is stored as a null value, so getParcelable later returns null and no
            // prefill happens.
            arguments = bundleOf(ARG_ADDRESS to address)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onViewCreated, which dereferences the lateinit stateStore and
        // saveAddressUseCase.
        setupDependencyInjection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the frameless style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_address, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fields are prefilled only when an address was passed; otherwise they stay as
        // inflated.
        arguments?.getParcelable<Address>(ARG_ADDRESS)?.let { address ->
            stateStore.state = AddressState.fromAddress(address)
            render(stateStore.state, AddressState.initial())
        }

        requireView().findViewById<Button>(R.id.addressDialogSaveBtn).setOnClickListener {
            // The address is read from the fields at click time, so it holds what the user typed
            // rather than the stored state.
            stateStore.runUseCase(saveAddressUseCase, buildAddress(), ::render, ::saveAddressIfValid)
        }

        requireView().findViewById<Button>(R.id.addressDialogCancelBtn).setOnClickListener {
            dismiss()
        }
    }

    private fun saveAddressIfValid(state: AddressState) {
        // An invalid address leaves the dialog open; only a valid one is handed to the parent and
        // closes the dialog.
        if (state.isAddressValid()) {
            //TODO This statement parentFragment as AddressDialogListener is dangerous! ClassCastException can be thrown here!
            (parentFragment as AddressDialogListener).onAddressSaved(state.getAddress())
            dismiss()
        }
    }

    /**
     * Each layout is paired with its own edit text, so a new field needs both ids here and a
     * matching entry in buildAddress.
     */
    private fun render(state: AddressState, oldState: AddressState) {
        with(state) {
            requireView().findViewById<TextInputLayout>(R.id.nameLayout).run {
                renderField(this, requireView().findViewById(R.id.nameEditText), name)
            }
            requireView().findViewById<TextInputLayout>(R.id.companyLayout).run {
                renderField(this, requireView().findViewById(R.id.companyEditText), company)
            }
            requireView().findViewById<TextInputLayout>(R.id.streetLayout).run {
                renderField(this, requireView().findViewById(R.id.streetEditText), street)
            }
            requireView().findViewById<TextInputLayout>(R.id.houseNumberLayout).run {
                renderField(this, requireView().findViewById(R.id.houseNumberEditText), houseNumber)
            }
            requireView().findViewById<TextInputLayout>(R.id.postalCodeLayout).run {
                renderField(this, requireView().findViewById(R.id.postalCodeEditText), postalCode)
            }
            requireView().findViewById<TextInputLayout>(R.id.cityLayout).run {
                renderField(this, requireView().findViewById(R.id.cityEditText), city)
            }
        }
    }

    private fun renderField(inputLayout: TextInputLayout, editText: TextInputEditText, field: Field) {
        // Replaces whatever the edit text currently holds with the field's value.
        editText.setText(field.value)
        // A null error is passed on as an empty string, not as null.
        inputLayout.error = field.error ?: ""
    }

    private fun buildAddress(): Address {
        // Each property falls back to an empty string when its edit text has no text, so Address
        // never receives null.
        return Address(
            name = requireView().findViewById<TextInputEditText>(R.id.nameEditText).emptyStringOrValue(),
            company = requireView().findViewById<TextInputEditText>(R.id.companyEditText).emptyStringOrValue(),
            street = requireView().findViewById<TextInputEditText>(R.id.streetEditText).emptyStringOrValue(),
            houseNumber = requireView().findViewById<TextInputEditText>(R.id.houseNumberEditText).emptyStringOrValue(),
            postalCode = requireView().findViewById<TextInputEditText>(R.id.postalCodeEditText).emptyStringOrValue(),
            city = requireView().findViewById<TextInputEditText>(R.id.cityEditText).emptyStringOrValue()
        )
    }
}
