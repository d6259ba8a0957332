/*
 * Shows one service's details in a toolbar screen. A caller builds the start intent with a
 * ServiceDetails extra, and the activity reads it back for the toolbar title and to create the
 * view model through a factory. Once the content binding exists, the activity observes the view
 * model's account linkage event and opens the account linkage screen for that event's FIN or VIN
 * and service id.
 */
package com.ixtatia.mbappfamily.serviceactivation.detail

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageActivity
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class ServiceDetailActivity : MBToolbarActivity<ServiceDetailViewModel>() {

    override fun getToolbarTitle(): String {
        // Falls back to an empty title when the extra is missing; createViewModel is where a
        // missing extra is rejected.
        return intent?.getParcelableExtra<ServiceDetails>(ARG_SERVICE_DETAILS)?.title ?: ""
    }

    override fun getInitialStartButtonType(): ButtonType {
        return ButtonType.BACK
    }

    override fun createViewModel(): ServiceDetailViewModel {
        // Throws when the activity is started without the extra, so callers should build the
        // intent with getStartIntent.
        val details = intent.getParcelableExtra<ServiceDetails>(ARG_SERVICE_DETAILS)
            ?: throw IllegalArgumentException("You need to provide ServiceDetails!")
        val factory = ServiceDetailViewModelFactory(details)
        return ViewModelProvider(this, factory).get(ServiceDetailViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_service_detail
    }

    override fun getContentModelId(): Int {
        return BR.model
    }

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        getViewModel().showAccountLinkageEvent.observe(this, onShowAccountLinkageEvent())
    }

    private fun onShowAccountLinkageEvent() = LiveEventObserver<ServiceDetailViewModel.AccountLinkageEvent> {
        AccountLinkageActivity.showForService(this, it.finOrVin, it.serviceId)
    }

    companion object {

        private const val ARG_SERVICE_DETAILS = "arg.detail.service"

        fun getStartIntent(context: Context, details: ServiceDetails): Intent {
            return Intent(context, ServiceDetailActivity::class.java).apply {
                putExtra(ARG_SERVICE_DETAILS, details)
            }
        }
    }
}
