/*
 * Shows a bottom sheet asking the user to confirm a new preferred partner dealership. The update
 * button tells the injected selector coordinator to confirm the choice and then closes the sheet.
 * The cancel button only closes it.
 */
package io.mercedesbenz.da.feature.dealership.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.mercedesbenz.da.common.navigation.PreferredDealershipSelectorFlowCoordinator
import io.mercedesbenz.da.feature.dealership.R
import io.mercedesbenz.da.feature.dealership.di.setupDependencyInjection
import javax.inject.Inject

class ConfirmSetPreferredPartnerFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var coordinator: PreferredDealershipSelectorFlowCoordinator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, which comes before onCreateView, so the lateinit coordinator
        // is set before any click listener can reach it.
        setupDependencyInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_confirm_set_selected_partner, container, true)
        view.findViewById<Button>(R.id.updateButton).setOnClickListener {
            coordinator.confirmSelectPreferredDealership()
            dismiss()
        }

        view.findViewById<Button>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }

        return view
    }

}
