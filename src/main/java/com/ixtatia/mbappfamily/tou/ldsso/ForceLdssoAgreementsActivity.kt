/*
 * The updated app agreements (LDSSO) a signed-in user must accept (ForceLdssoAgreementsViewModel on
 * activity_force_agreements); the shell opens it when the periodic check finds new ones. It closes
 * with RESULT_OK once the answers are saved.
 */
package com.ixtatia.mbappfamily.tou.ldsso

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.tou.LdssoDisplayInteractorImpl
import com.ixtatia.mbappfamily.utils.extensions.getPdfIntent
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.util.IngressFileProvider
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The result is set only once the answers are saved, so any other way out reaches the caller as
 * RESULT_CANCELED.
 */
class ForceLdssoAgreementsActivity : MBToolbarActivity<ForceLdssoAgreementsViewModel>() {

    override fun createViewModel(): ForceLdssoAgreementsViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores modelClass. The user service and the LDSSO parameters are
            // fetched twice: once for LdssoAgreementsService and once for the view model itself.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ForceLdssoAgreementsViewModel(
                LdssoAgreementsService(MBIngressKit.userService(), MBAppFamily.ldssoParameters()), LdssoDisplayInteractorImpl(),
                MBIngressKit.userService(), IngressKitTokenProvider(), MBAppFamily.ldssoParameters(), MBAppFamily.pendingAgreementsStorage(),
                MBAppFamily.userLocaleSettings()
            ) as T
        }).get(ForceLdssoAgreementsViewModel::class.java)

    override fun getToolbarTitle(): String = getString(R.string.force_ldsso_title)

    override fun getContentLayoutRes(): Int = R.layout.activity_force_agreements

    override fun getContentModelId(): Int = BR.model

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // Views are found by id on the root rather than through typed binding fields. Each click
        // only forwards to the view model.
        val root = binding.root
        root.findViewById<View>(R.id.force_ldsso_eula).setOnClickListener { viewModel.onEulaClicked() }
        root.findViewById<View>(R.id.force_ldsso_data_protection).setOnClickListener { viewModel.onDataProtectionClicked() }
        // The accept button's enabled state follows acceptEnabled, so the view model decides when
        // accepting is allowed.
        val accept = root.findViewById<View>(R.id.force_ldsso_accept).apply { setOnClickListener { viewModel.onAcceptClicked() } }
        viewModel.acceptEnabled.observe(this) { accept.isEnabled = it }
        val progress = root.findViewById<View>(R.id.force_ldsso_progress)
        // The progress view is shown only while loading is true.
        viewModel.loading.observe(this) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        val document = root.findViewById<TextView>(R.id.force_ldsso_document)
        // The document's HTML is turned into styled text in legacy mode, and each new document
        // replaces the text shown before.
        viewModel.document.observe(this) { document.text = HtmlCompat.fromHtml(it.htmlContent, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        // A PDF path is opened in another app through an intent built from the ingress file
        // provider. When no intent is built, the not-available message is shown instead.
        viewModel.showPdfEvent.observe(this, LiveEventObserver { path ->
            IngressFileProvider.getPdfIntent(this, path)?.let { startActivity(it) } ?: showMessage(R.string.legal_document_not_available)
        })
        // A document with no content shows the same message as a PDF that cannot be opened. Other
        // errors use force_ldsso_error instead.
        viewModel.noContentEvent.observe(this, LiveEventObserver { showMessage(R.string.legal_document_not_available) })
        viewModel.errorEvent.observe(this, LiveEventObserver { showMessage(R.string.force_ldsso_error) })
        // This is the only path that sets RESULT_OK.
        viewModel.acceptedEvent.observe(this, LiveEventObserver {
            setResult(RESULT_OK)
            finish()
        })
    }

    /**
     * text is a string resource id, not literal text.
     */
    private fun showMessage(text: Int) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    companion object {
        // Takes no extras; all input comes from the app-wide objects used when the view model is
        // built.
        fun getStartIntent(context: Context): Intent = Intent(context, ForceLdssoAgreementsActivity::class.java)
    }
}
