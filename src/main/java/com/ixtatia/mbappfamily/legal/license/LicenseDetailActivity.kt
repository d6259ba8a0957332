/*
 * Shows the text of one library's licence.
 */
package com.ixtatia.mbappfamily.legal.license

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityLicenseDetailBinding
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The licence to show reaches the view model through an intent extra, which only getStartIntent
 * puts under ARG_LICENSE. The text is pushed into the binding through LiveData.
 */
class LicenseDetailActivity : MBToolbarActivity<LicenseDetailViewModel>() {

    /**
     * The factory receives the LicenseDetail read back from the intent, so the activity must be
     * started with getStartIntent's intent.
     */
    override fun createViewModel(): LicenseDetailViewModel =
        ViewModelProvider(this, LicenseDetailViewModelFactory(application, intent.getParcelableExtra(ARG_LICENSE)))
            .get(LicenseDetailViewModel::class.java)

    override fun getToolbarTitle(): String = viewModel.title

    override fun getContentLayoutRes(): Int = R.layout.activity_license_detail

    override fun getContentModelId(): Int = BR.model

    override fun getInitialStartButtonType(): ButtonType = ButtonType.CLOSE

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // The cast relies on activity_license_detail generating ActivityLicenseDetailBinding. The
        // observer is tied to the activity's lifecycle.
        viewModel.text.observe(this) { (binding as ActivityLicenseDetailBinding).licenseText.text = it }
        // The close event from the view model ends the activity.
        viewModel.onCloseEvent.observe(this, LiveEventObserver { finish() })
    }

    companion object {
        /**
         * The same key is used for writing in getStartIntent and reading in createViewModel.
         */
        private const val ARG_LICENSE = "arg.license.detail"

        fun getStartIntent(context: Context, license: LicenseDetail): Intent =
            Intent(context, LicenseDetailActivity::class.java).putExtra(ARG_LICENSE, license)
    }
}
