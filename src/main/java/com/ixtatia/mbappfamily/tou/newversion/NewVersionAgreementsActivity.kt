/*
 * Shows the new-version terms for the user to accept and saves the choice; it finishes with
 * RESULT_OK once they are saved or when there is nothing to accept.
 */
package com.ixtatia.mbappfamily.tou.newversion

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import io.mercedesbenz.da.sdk.reachme.LegalActivity

/**
 * All screen content is bound through the layout's BR.model variable. This activity only reacts to
 * the model's events.
 */
class NewVersionAgreementsActivity : MBToolbarActivity<NewVersionAgreementsPickViewModel>() {

    override fun createViewModel(): NewVersionAgreementsPickViewModel =
        ViewModelProvider(this, NewVersionAgreementsPickViewModelFactory(application)).get(NewVersionAgreementsPickViewModel::class.java)

    override fun getToolbarTitle(): String = getString(R.string.new_version_agreements_title)

    override fun getContentLayoutRes(): Int = R.layout.fragment_new_version_agreements

    override fun getContentModelId(): Int = BR.model

    override fun onContentBindingCreated(binding: androidx.databinding.ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // Saving and having nothing to accept both end here with RESULT_OK, so the caller gets the
        // same result in both cases.
        viewModel.agreementsFinishedEvent.observe(this, LiveEventObserver {
            setResult(RESULT_OK)
            finish()
        })
        // The error event carries ready text, which is shown as a short toast.
        viewModel.errorEvent.observe(this, LiveEventObserver { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() })
        // The event carries a URL string of a terms document, which is opened with an ACTION_VIEW
        // intent.
        viewModel.readTermsEvent.observe(this, LiveEventObserver { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) })
        // The legal screen is the LegalActivity of the reachme SDK, started without extras.
        viewModel.legalClickedEvent.observe(this, LiveEventObserver { startActivity(Intent(this, LegalActivity::class.java)) })
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, NewVersionAgreementsActivity::class.java)
    }
}
