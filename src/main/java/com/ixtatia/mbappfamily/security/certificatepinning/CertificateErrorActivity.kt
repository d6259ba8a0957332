/*
 * Shows the certificate error screen and reacts to events from its view model. The view model is
 * built through a factory that is given this activity. Once the binding exists, a store-route
 * event opens the given URL in any app that can handle it and then closes the screen. A finish
 * event only closes the screen. The start intent clears the existing task, so this screen is left
 * on its own.
 */
package com.ixtatia.mbappfamily.security.certificatepinning

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.isResolvable
import com.ixtatia.mbuikit.components.activities.MBBaseViewModelActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class CertificateErrorActivity : MBBaseViewModelActivity<CertificateErrorViewModel>() {

    override fun createViewModel(): CertificateErrorViewModel {
        val factory = CertificateErrorViewModelFactory(this)
        return ViewModelProvider(this, factory).get(CertificateErrorViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.activity_certificate_error

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        viewModel.routeToStoreEvent.observe(this, onRouteToAppStoreEvent())
        viewModel.finishEvent.observe(this, onFinishEvent())
    }

    private fun onRouteToAppStoreEvent() = LiveEventObserver { url: String ->
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        if (intent.isResolvable(this)) {
            startActivity(intent)
        }
        // finish runs whether or not an app could open the URL, so an unresolvable link still
        // closes the screen.
        finish()
    }

    private fun onFinishEvent() = LiveEventObserver<Unit> {
        finish()
    }

    companion object {

        fun getStartIntent(context: Context) = Intent(context, CertificateErrorActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
