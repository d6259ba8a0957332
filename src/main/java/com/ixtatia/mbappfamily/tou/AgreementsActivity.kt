/*
 * Shows the agreements of one kind (the SOE terms of the car services) with a checkbox each and
 * saves the user's choice. The result tells whether all mandatory agreements are accepted.
 */
package com.ixtatia.mbappfamily.tou

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.databinding.ActivityAgreementsBinding
import com.ixtatia.mbappfamily.tou.soe.SoeAgreementsService
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.SoeUserAgreement
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox

/**
 * The view model is typed to SoeUserAgreement and built with SoeAgreementsService, so the screen
 * shows and saves the SOE terms.
 */
class AgreementsActivity : MBToolbarActivity<AgreementsViewModel<SoeUserAgreement>>() {

    enum class Type {
        SOE
    }

    /**
     * The factory ignores modelClass and always builds an AgreementsViewModel, so both unchecked
     * casts rely on get asking for that class. ViewModelProvider keeps the instance across
     * configuration changes, so the load in the view model's init runs once per screen, not once
     * per rotation.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): AgreementsViewModel<SoeUserAgreement> =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AgreementsViewModel(
                SoeAgreementsService(MBIngressKit.userService()), IngressKitTokenProvider(), MBAppFamily.userLocaleSettings()
            ) as T
        }).get(AgreementsViewModel::class.java) as AgreementsViewModel<SoeUserAgreement>

    override fun getToolbarTitle(): String = getString(R.string.legal_soe)

    override fun getContentLayoutRes(): Int = R.layout.activity_agreements

    override fun getContentModelId(): Int = BR.model

    /**
     * Closing through this button sets no result, so the caller receives RESULT_CANCELED and no
     * mandatory-accepted flag.
     */
    override fun getInitialStartButtonType(): ButtonType = ButtonType.CLOSE

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        val agreementsBinding = binding as ActivityAgreementsBinding
        agreementsBinding.btnSave.setOnClickListener { viewModel.onSaveClicked() }
        // The view model's loading starts as true, so the progress shows until the first load or a
        // token failure ends.
        viewModel.loading.observe(this) { agreementsBinding.progress.visibility = if (it) View.VISIBLE else View.GONE }
        // Each emitted list removes and rebuilds every checkbox. The checked states are read from
        // the service, not from the old views, so choices made so far survive the rebuild.
        viewModel.agreements.observe(this) { agreements ->
            agreementsBinding.agreementsContainer.removeAllViews()
            agreements.forEach { agreement ->
                agreementsBinding.agreementsContainer.addView(MBCheckBox(this).apply {
                    // A document without a display name shows its document id instead.
                    text = agreement.displayName ?: agreement.documentId
                    // The checked state is set before the listener is attached, so the initial
                    // state is not reported back as a change.
                    isChecked = viewModel.isAccepted(agreement.documentId)
                    // Each tick changes only this document's choice in the service; nothing is
                    // sent until save.
                    setOnCheckedChangeListener { _, checked -> viewModel.onAgreementChecked(agreement.documentId, checked) }
                })
            }
        }
        // The extra is true only when no mandatory agreement is left unaccepted after a successful
        // send. For example, one rejected mandatory document gives false, yet the result is still
        // RESULT_OK.
        viewModel.savedEvent.observe(this, LiveEventObserver { accepted ->
            setResult(RESULT_OK, Intent().putExtra(ARG_RESULT_MANDATORY_ACCEPTED, accepted))
            finish()
        })
        // Load, token and save failures all show the same toast, and the screen stays open so the
        // user can try again.
        viewModel.errorEvent.observe(this, LiveEventObserver {
            Toast.makeText(this, R.string.agreements_error, Toast.LENGTH_SHORT).show()
        })
    }

    companion object {
        private const val ARG_TYPE = "arg.agreements.type"
        const val ARG_RESULT_MANDATORY_ACCEPTED = "arg.result.agreements.mandatory.accepted"

        /**
         * The Type enum goes in as a Serializable extra.
         */
        fun getStartIntent(context: Context, type: Type): Intent =
            Intent(context, AgreementsActivity::class.java).putExtra(ARG_TYPE, type)
    }
}
