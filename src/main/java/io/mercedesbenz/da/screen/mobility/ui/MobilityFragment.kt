/*
 * Shows the mobility options of a booking flow and lets the user toggle an option, pick or edit an
 * address, and move on. Every user action goes through stateStore.runUseCase with a use case and
 * its input, and most calls pass render. That callback gets the new and previous MobilityState and
 * redraws the list and the next button. Injection happens in onAttach, views are bound in
 * onViewCreated, and options load on every onStart, so fields and views exist before any use case
 * runs.
 */
package io.mercedesbenz.da.screen.mobility.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.mercedesbenz.da.common.fragment.DigitalAssistantFragment
import io.mercedesbenz.da.common.mvi.StateStore
import io.mercedesbenz.da.common.navigation.BookingFlowCoordinator
import io.mercedesbenz.da.common.view.LceDataView
import io.mercedesbenz.da.domain.mobility.Address
import io.mercedesbenz.da.domain.mobility.MobilityOption
import io.mercedesbenz.da.screen.mobility.R
import io.mercedesbenz.da.screen.mobility.di.setupDependencyInjection
import io.mercedesbenz.da.screen.mobility.state.MobilityState
import io.mercedesbenz.da.screen.mobility.usecase.LoadMobilityOptionsUseCase
import io.mercedesbenz.da.screen.mobility.usecase.SelectAddressUseCase
import io.mercedesbenz.da.screen.mobility.usecase.SubmitMobilityOptionUseCase
import io.mercedesbenz.da.screen.mobility.usecase.ToggleMobilityOptionUseCase
import io.mercedesbenz.da.screen.mobility.usecase.UpdateAdditionalAddressUseCase

import javax.inject.Inject

/**
 * Implements AddressDialogListener, so onAddressSaved passes a saved address into
 * updateAdditionalAddressUseCase and renders the result.
 */
class MobilityFragment : DigitalAssistantFragment(), AddressDialogListener {

    @Inject
    lateinit var addressFormatter: AddressFormatter

    @Inject
    lateinit var coordinator: BookingFlowCoordinator

    @Inject
    lateinit var loadMobilityOptionsUseCase: LoadMobilityOptionsUseCase

    @Inject
    lateinit var selectAddressUseCase: SelectAddressUseCase

    @Inject
    lateinit var stateStore: StateStore<MobilityState>

    @Inject
    lateinit var submitMobilityOptionUseCase: SubmitMobilityOptionUseCase

    @Inject
    lateinit var toggleMobilityOptionUseCase: ToggleMobilityOptionUseCase

    @Inject
    lateinit var updateAdditionalAddressUseCase: UpdateAdditionalAddressUseCase

    private lateinit var adapter: MobilityOptionsAdapter
    private lateinit var btnNext: Button
    private lateinit var lceMobilityOptionList: LceDataView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before onViewCreated and onStart, which read the lateinit fields;
        // reading them earlier throws UninitializedPropertyAccessException.
        setupDependencyInjection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mobility, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.booking__mobility_option__screen_title)
        configureNextButton(view)

        lceMobilityOptionList = view.findViewById(R.id.lceMobilityOptionList)
        // Retry runs the same load that onStart starts.
        lceMobilityOptionList.onRetryClickListener = {
            loadMobilityOptions()
        }

        // The adapter only reports clicks; each callback either runs a use case or opens the
        // address dialog, and none changes the list directly.
        adapter = MobilityOptionsAdapter(
            addressFormatter = addressFormatter,
            optionClickListener = this::handleItemClick,
            selectAddressClickListener = this::handleAddressClick,
            addEditAddressClickListener = this::handleAddEditAddressClick
        )

        requireView().findViewById<RecyclerView>(R.id.lstMobilityOptions).run {
            // Inside run, this is the RecyclerView, so the fragment is qualified; a bare adapter
            // would mean the RecyclerView's own adapter property.
            layoutManager = LinearLayoutManager(this@MobilityFragment.context)
            adapter = this@MobilityFragment.adapter
            addItemDecoration(MobilityItemDecoration())
        }
    }

    private fun configureNextButton(view: View) {
        btnNext = view.findViewById(R.id.nextButton)
        // Starts enabled with the skip text, so the user can go on before any state arrives;
        // render later picks the text but never disables the button.
        btnNext.isEnabled = true
        btnNext.setText(R.string.common__skip)
        btnNext.setOnClickListener { showNextScreen() }
    }

    override fun onStart() {
        super.onStart()
        // Loading in onStart rather than onViewCreated reloads the options each time the fragment
        // becomes visible again.
        loadMobilityOptions()
    }

    private fun loadMobilityOptions() {
        stateStore.runUseCase(loadMobilityOptionsUseCase, Unit, ::render)
    }

    override fun onAddressSaved(address: Address) {
        stateStore.runUseCase(updateAdditionalAddressUseCase, address, ::render)
    }

    private fun showNextScreen() {
        // No render callback is passed; once the use case completes the coordinator is told to
        // advance.
        stateStore.runUseCase(
            submitMobilityOptionUseCase,
            onCompleteBlock = { coordinator.mobilityOptionSubmitted() }
        )
    }

    private fun render(state: MobilityState, previousState: MobilityState?) {
        lceMobilityOptionList.setData(
            data = state.mobilityOptions,
            emptyBlock = {
                val products = state.products.joinToString(", ") { it.name }
                requireView().findViewById<TextView>(R.id.lceEmpty).text =
                    getString(
                        R.string.booking__mobility_options__empty__message,
                        products, requireNotNull(state.dealership).name
                    )
            },
            contentBlock = { options -> adapter.submitData(options, state.selectedMobilityOptionId) }
        )

        // Next shows for a valid selection or an empty list, otherwise skip, and both cases still
        // call showNextScreen.
        val nextButtonText = when {
            state.selectionIsValid() || state.isEmptyState -> R.string.common__next
            else -> R.string.common__skip
        }

        btnNext.setText(nextButtonText)
    }

    private fun handleItemClick(mobilityOption: MobilityOption) {
        stateStore.runUseCase(toggleMobilityOptionUseCase, mobilityOption, ::render)
    }

    private fun handleAddressClick(address: Address) {
        stateStore.runUseCase(selectAddressUseCase, address, ::render)
    }

    private fun handleAddEditAddressClick(address: Address?) {
        val dialogFragment = AddressDialogFragment.newInstance(address)
        // The dialog is a child fragment and gets the current address, or null to add a new one.
        dialogFragment.show(childFragmentManager, "ADDRESS_DIALOG")
    }
}
