/*
 * Shows the splash screen, records any deep link from the launching intent, and waits for the view
 * model to signal that start-up may go on. It then either opens the required agreements screen for
 * a result or finishes the splash at once. A declined agreements screen closes the activity.
 * Finishing starts the configured initial activity, or calls onFinishSplashScreen when none is
 * set, so subclasses choose where to go.
 */
package com.ixtatia.mbappfamily.splash

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.deeplink.DeepLinkManager
import com.ixtatia.mbappfamily.legal.license.LicensesActivity
import com.ixtatia.mbappfamily.splash.consent.RequiredAgreementsActivity
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

open class MBSplashActivity : MBBaseViewModelActivity<SplashViewModel>() {

    private companion object {
        /**
         * onActivityResult matches this request code to recognise the result of the agreements
         * screen.
         */
        private const val REQ_CODE_AGREEMENTS = 20
    }

    /**
     * This is lazy, so the activity's intent is only read the first time it is used, in onCreate.
     */
    private val deepLinkManager by lazy { DeepLinkManager(intent) }

    final override fun createViewModel(): SplashViewModel {
        val factory = SplashViewModelFactory()
        return ViewModelProvider(this, factory).get(SplashViewModel::class.java)
    }

    @LayoutRes
    final override fun getLayoutRes(): Int = R.layout.activity_splash

    final override fun getModelId(): Int {
        return BR.model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link with no full URL counts as no link. The stored deep link settings are then
        // cleared, so no earlier link remains set.
        val uri = deepLinkManager.retrieveData()
        val fullUrl = uri?.fullUrl
        if (fullUrl != null) {
            MBAppFamily.deepLinkSettings().currentDeepLink.set(fullUrl)
            MBLoggerKit.d("New Deeplink URL = $fullUrl")
        } else {
            MBAppFamily.deepLinkSettings().clearDeepLinkSettings()
        }
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        viewModel.continueAppStartEvent.observe(this, onContinueAppStartEvent())
        viewModel.showFossEvent.observe(this, showFoss())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQ_CODE_AGREEMENTS) {
            // Any result other than RESULT_OK, including cancellation, closes the splash without
            // going on with start-up.
            if (resultCode == RESULT_OK) {
                finishSplash()
            } else {
                finish()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun onContinueAppStartEvent(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            handleRequiredAgreements()
        }
    }

    private fun handleRequiredAgreements() {
        if (viewModel.requiresAgreements()) {
            showRequiredAgreements()
        } else {
            finishSplash()
        }
    }

    private fun showRequiredAgreements() {
        startActivityForResult(RequiredAgreementsActivity.getStartIntent(this), REQ_CODE_AGREEMENTS)
    }

    private fun finishSplash() {
        val initialActivity = MBAppFamily.initialActivity()
        // When no initial activity is configured, the splash activity stays open and the subclass
        // takes over through onFinishSplashScreen.
        if (initialActivity != null) {
            startActivity(Intent(this, initialActivity))
            finish()
        } else {
            this.onFinishSplashScreen()
        }
    }

    /**
     * Does nothing by default. Subclasses override it to navigate, and to finish this activity if
     * they need to, when no initial activity is set.
     */
    protected open fun onFinishSplashScreen() {
    }

    private fun showFoss(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            startActivity(LicensesActivity.getStartIntent(this))
        }
    }
}
