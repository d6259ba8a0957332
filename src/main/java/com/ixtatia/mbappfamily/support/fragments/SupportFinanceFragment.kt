/*
 * Shows finance support information and turns the view model's button events into a phone dial or
 * an email share. onBindingCreated subscribes to both click events with this fragment as lifecycle
 * owner. The call event opens the dialer with the fixed support number. The message event passes
 * the view model's mail body to a share chooser that carries the fixed support address and
 * subject. The view model comes from AndroidViewModelFactory and is scoped to this fragment.
 */
package com.ixtatia.mbappfamily.support.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.support.viewmodels.SupportFinanceViewModel
import com.ixtatia.mbappfamily.utils.extensions.getApplication
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * This fragment is used to display all support information for the financial service
 *
 * @see MBBaseViewModelFragment for further information
 */
class SupportFinanceFragment : MBBaseViewModelFragment<SupportFinanceViewModel>() {
    companion object {
        const val FINANCE_SUPPORT_MAIL_ADDRESS = "finance-support@mail.example"
        const val FINANCE_SUPPORT_MAIL_SUBJECT = "Mercedes me finance App Request"
        const val FINANCE_SUPPORT_PHONE_NUMBER = "+66 5550"

        fun newInstance(): SupportFinanceFragment = SupportFinanceFragment()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_support_finance

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): SupportFinanceViewModel {
        // The Application-backed factory lets SupportFinanceViewModel receive the Application.
        // Scoping the provider to this fragment keeps one instance across configuration changes.
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
        return ViewModelProvider(this, factory)
            .get(SupportFinanceViewModel::class.java)
    }

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)

        // Observation is tied to this fragment's lifecycle, so events are delivered only while it
        // is active.
        viewModel.callButtonClickEvent.observe(this, LiveEventObserver { callFinanceSupport() })
        viewModel.messageButtonClickEvent.observe(this, LiveEventObserver { mailBody ->
            openShareChooser(mailBody)
        })
    }

    /**
     * ACTION_DIAL only fills in the dialer, so unlike a direct call no permission is needed. A
     * null context, as in a detached fragment, makes this a no-op.
     */
    fun callFinanceSupport(context: Context? = activity) {
        val callPhoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$FINANCE_SUPPORT_PHONE_NUMBER"))
        context?.startActivity(callPhoneIntent)
    }

    private fun openShareChooser(mailBody: CharSequence) {
        // Nothing happens when the fragment has no activity.
        activity?.let {
            // The message/rfc822 type steers the chooser toward email apps. setEmailTo takes an
            // array, so the single address is wrapped in one.
            ShareCompat.IntentBuilder.from(it)
                    .setType("message/rfc822")
                    .setText(mailBody)
                    .setSubject(FINANCE_SUPPORT_MAIL_SUBJECT)
                    .setEmailTo(arrayOf(FINANCE_SUPPORT_MAIL_ADDRESS))
                    .setChooserTitle(R.string.rssm_message_button_ask_question)
                    .startChooser()
        }
    }
}
