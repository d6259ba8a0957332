/*
 * The required-agreements gate the splash opens before the first login: the user reads the terms
 * of use and the data protection notice and accepts (RESULT_OK) or declines (RESULT_CANCELED).
 */
package com.ixtatia.mbappfamily.splash.consent

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityRequiredAgreementsBinding
import com.ixtatia.mbappfamily.utils.extensions.getPdfIntent
import com.ixtatia.mbappfamily.utils.isNougat
import com.ixtatia.mbingresskit.util.IngressFileProvider
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import android.text.Html

class RequiredAgreementsActivity : MBToolbarActivity<RequiredAgreementsViewModel>() {

    override fun createViewModel(): RequiredAgreementsViewModel =
        ViewModelProvider(this, RequiredAgreementsViewModelFactory()).get(RequiredAgreementsViewModel::class.java)

    override fun getToolbarTitle(): String = getString(R.string.required_agreements_title)

    override fun getContentLayoutRes(): Int = R.layout.activity_required_agreements

    override fun getContentModelId(): Int = BR.model

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        (binding as ActivityRequiredAgreementsBinding).run {
            btnEula.setOnClickListener { viewModel.onEulaClicked() }
            btnDataProtection.setOnClickListener { viewModel.onDataProtectionClicked() }
            btnAccept.setOnClickListener { viewModel.onAcceptClicked() }
            btnDecline.setOnClickListener { viewModel.onDeclineClicked() }
            viewModel.loading.observe(this@RequiredAgreementsActivity) { progress.visibility = if (it) View.VISIBLE else View.GONE }
            viewModel.document.observe(this@RequiredAgreementsActivity) { documentContent.text = fromHtml(it.htmlContent) }
        }
        viewModel.showPdfEvent.observe(this, LiveEventObserver { path ->
            IngressFileProvider.getPdfIntent(this, path)?.let { startActivity(it) } ?: showNoContent()
        })
        viewModel.noContentEvent.observe(this, LiveEventObserver { showNoContent() })
        viewModel.acceptedEvent.observe(this, LiveEventObserver { finishWith(RESULT_OK) })
        viewModel.declinedEvent.observe(this, LiveEventObserver { finishWith(RESULT_CANCELED) })
    }

    override fun onBackPressed() = finishWith(RESULT_CANCELED)

    private fun finishWith(result: Int) {
        setResult(result)
        finish()
    }

    private fun showNoContent() {
        Toast.makeText(this, R.string.legal_document_not_available, Toast.LENGTH_SHORT).show()
    }

    @Suppress("DEPRECATION")
    private fun fromHtml(html: String) = if (isNougat()) Html.fromHtml(html, 0) else Html.fromHtml(html)

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, RequiredAgreementsActivity::class.java)
    }
}
