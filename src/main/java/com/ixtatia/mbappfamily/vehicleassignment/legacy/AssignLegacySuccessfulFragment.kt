/*
 * Shows the confirmation screen for a legacy assignment and passes the user's clicks to the
 * hosting activity. onAttach requires the host to implement AssignmentLegacyCallback and keeps it
 * until onDetach. The view model is created with the initial-assignment flag from the arguments.
 * Its close and legal events are turned into callback calls, and every onResume asks the host to
 * restore its toolbar.
 */
package com.ixtatia.mbappfamily.vehicleassignment.legacy

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

internal class AssignLegacySuccessfulFragment : MBBaseViewModelFragment<AssignLegacySuccessfulViewModel>() {

    /**
     * This is null outside the attach–detach window, so all uses go through a safe call.
     */
    private var callback: AssignmentLegacyCallback? = null

    companion object {
        private const val ARG_IS_INITIAL = "arg.legacy.success.is.initial"

        fun newInstance(isInitialAssignment: Boolean) = AssignLegacySuccessfulFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_INITIAL, isInitialAssignment)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails immediately on attach, rather than having clicks
        // silently do nothing later.
        callback = (context as? AssignmentLegacyCallback)
            ?: throw IllegalArgumentException("Host must implement AssignmentLegacyCallback!")
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun createViewModel(): AssignLegacySuccessfulViewModel {
        // If the arguments are absent, the flag defaults to false, the same as
        // AssignLegacyActivity's default.
        val isInitialAssignment = arguments?.getBoolean(ARG_IS_INITIAL) ?: false
        return ViewModelProvider(
            this,
            AssignLegacySuccessfulViewModelFactory(isInitialAssignment)
        ).get(AssignLegacySuccessfulViewModel::class.java)
    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_assign_legacy_successful

    override fun getModelId(): Int =
        BR.model

    override fun onResume() {
        super.onResume()
        // Lets the host restore its toolbar when this screen is shown again
        callback?.onReturnFromLegal()
    }

    /**
     * Both events map one-to-one onto callback methods. Close finishes the host, and Legal opens
     * the legal screen.
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        with(viewModel) {
            closeScreenEvent.observe(this@AssignLegacySuccessfulFragment, onCloseScreenEvent())
            legalClickedEvent.observe(this@AssignLegacySuccessfulFragment, onLegalClickedEvent())
        }
    }

    private fun onCloseScreenEvent(): LiveEventObserver<Unit> =
        LiveEventObserver { callback?.onCloseClicked() }

    private fun onLegalClickedEvent(): LiveEventObserver<Unit> =
        LiveEventObserver { callback?.onLegalClicked() }
}
