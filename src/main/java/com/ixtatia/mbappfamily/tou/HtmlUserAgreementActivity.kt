/*
 * Shows a legal document's HTML. Its links open the app description, third-party content, the
 * licences or support; the share button hands the document's file to other apps.
 */
package com.ixtatia.mbappfamily.tou

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityHtmlUserAgreementBinding
import com.ixtatia.mbappfamily.legal.license.LicensesActivity
import com.ixtatia.mbappfamily.tou.custom.HtmlUserAgreementContent
import com.ixtatia.mbappfamily.utils.extensions.getFromJson
import com.ixtatia.mbappfamily.utils.extensions.putAsJson
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class HtmlUserAgreementActivity : MBToolbarActivity<HtmlUserAgreementViewModel>() {

    /**
     * Uses the standard Application-aware factory, which ViewModelProvider keeps one instance of
     * per screen.
     */
    override fun createViewModel(): HtmlUserAgreementViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(HtmlUserAgreementViewModel::class.java)

    /**
     * The title comes from the document in the intent; a missing document gives a null title.
     */
    override fun getToolbarTitle(): String? = document()?.title

    override fun getContentLayoutRes(): Int = R.layout.activity_html_user_agreement

    override fun getContentModelId(): Int = BR.model

    override fun getInitialStartButtonType(): ButtonType = ButtonType.CLOSE

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        val htmlBinding = binding as ActivityHtmlUserAgreementBinding
        // The movement method is set before any text is shown, so the view's links are handled by
        // the view model's movement method from the start.
        htmlBinding.htmlContent.movementMethod = viewModel.getMovementMethod()
        // The intent is read again on every binding creation, so content and PDF path are pushed
        // again after a rotation. Without a document, both stay as they were.
        document()?.let {
            viewModel.content.value = viewModel.getHtmlSpannableFromString(it.htmlContent)
            viewModel.pdfPath.value = it.filePath
        }
        // This observer is registered after the value is set. LiveData still delivers the latest
        // value to a new observer, so the text appears.
        viewModel.content.observe(this) { htmlBinding.htmlContent.text = it }
        // An empty title leaves the toolbar title from getToolbarTitle in place.
        viewModel.toolbarTitle.observe(this) { if (it.isNotEmpty()) adjustToolbarTitle(it) }
        // Opens the licences screen on top; this screen stays open beneath it.
        viewModel.fossClickedEvent.observe(this, LiveEventObserver { startActivity(LicensesActivity.getStartIntent(this)) })
        viewModel.closeEvent.observe(this, LiveEventObserver { finish() })
    }

    /**
     * Parses the JSON extra on every call; both the toolbar title and the binding call it.
     */
    private fun document(): HtmlUserAgreementContent? = intent.getFromJson(ARG_CONTENT)

    companion object {
        private const val ARG_CONTENT = "arg.html.user.agreement.content"

        // The content is stored as JSON under the key that document reads back.
        fun getStartIntent(context: Context, content: HtmlUserAgreementContent): Intent =
            Intent(context, HtmlUserAgreementActivity::class.java).apply { putAsJson(ARG_CONTENT, content) }
    }
}
