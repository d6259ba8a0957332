/*
 * One opened message: header (title, sender, date, read and delete buttons), the body as a web page
 * whose action buttons are answered through the JavaScript bridge, and the attachments, which open
 * on a tap. A failed load shows the error view with a retry button; back leads to the list.
 */
package com.ixtatia.mbreachmekit.presentation.messagedetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.ixtatia.mbreachmekit.BR
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbreachmekit.business.model.Message
import com.ixtatia.mbreachmekit.databinding.FragmentReachmeMessagedetailsBinding
import com.ixtatia.mbreachmekit.presentation.ReachMeFragment
import com.ixtatia.mbreachmekit.utils.extensions.extendedTimeFormat
import com.ixtatia.mbreachmekit.utils.extensions.viewModel
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Hosts one message. As the web action controller's listener it takes the page's action answers
 * and the loaded signal and applies them to the web view and the progress bar.
 */
internal class MessageDetailsFragment : ReachMeFragment<MessageDetailsViewModel>(),
    WebActionController.WebActionControllerListener {

    /**
     * Set in onBindingCreated and cleared in onDestroyView, so a listener callback that comes
     * after the view is gone finds null and does nothing.
     */
    private var detailsBinding: FragmentReachmeMessagedetailsBinding? = null

    override fun createViewModel(): MessageDetailsViewModel = viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_reachme_messagedetails

    override fun getModelId(): Int = BR.viewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // The argument is put in only by newInstance. A fragment created any other way throws
        // here, because of the !! on the missing parcelable.
        val message: Message = requireArguments().getParcelable(ARG_MESSAGE)!!
        val details = binding as FragmentReachmeMessagedetailsBinding
        detailsBinding = details
        details.toolbar.setTitle(R.string.inbox_title)
        details.toolbar.showBackNavigation(true) { navigation().onShowMessagesOverview() }
        with(details.vHeader) {
            tvTitle.text = message.title
            tvSender.text = message.sender
            tvDateValue.text = message.extendedTimeFormat(resources)
            ivRead.setOnClickListener { viewModel.toggleRead() }
            ivDelete.setOnClickListener { viewModel.delete() }
        }
        // Retry runs the same load as the first open. load hides the error view and shows the
        // progress bar until the body answers again.
        details.vError.btRefresh.setOnClickListener { viewModel.load() }
        // JavaScript has to be on for the page to reach the bridge. The controller is exposed
        // under JS_BRIDGE before the first page load.
        details.wvContent.settings.javaScriptEnabled = true
        details.wvContent.addJavascriptInterface(viewModel.webActionController, JS_BRIDGE)
        // Registered once per view. onDestroyView unregisters it, so a recreated view registers
        // again with the same controller, which lives in the view model.
        viewModel.webActionController.registerListener(this)

        // start does nothing after the first call of the view model's life. A recreated view
        // therefore does not reload the body; the LiveData observed below hand it the last values
        // instead.
        viewModel.start(message)
        val attachmentsAdapter = AttachmentsRecyclerAdapter()
        details.rvAttachments.adapter = attachmentsAdapter
        // attachments is filled by start, so this has to come after start. Called earlier, the
        // list would be empty.
        attachmentsAdapter.updateItems(viewModel.attachments)

        // The HTML is base64-encoded before loadData, so characters such as '#' or '%' in the body
        // are not read as URL syntax. toByteArray encodes UTF-8, which matches the charset
        // declared in the MIME type.
        viewModel.detail.observe(viewLifecycleOwner) { detail ->
            details.wvContent.loadData(Base64.encodeToString(detail.htmlContent.toByteArray(), Base64.NO_PADDING), "text/html; charset=utf-8", "base64")
        }
        viewModel.loading.observe(viewLifecycleOwner) { details.pbLoading.isVisible = it }
        viewModel.loadFailed.observe(viewLifecycleOwner) { details.vError.root.isVisible = it }
        // The description names what a tap will do. A read message offers "mark unread", an unread
        // one "mark read".
        viewModel.read.observe(viewLifecycleOwner) { read ->
            details.vHeader.ivRead.contentDescription = getString(if (read) R.string.inbox_mark_unread else R.string.inbox_mark_read)
        }
        // A successful delete leaves the detail screen for the list.
        viewModel.deleted.observe(viewLifecycleOwner, LiveEventObserver { navigation().onShowMessagesOverview() })
        viewModel.openAttachment.observe(viewLifecycleOwner, LiveEventObserver { navigation().onOpenAttachment(it) })
        // Errors arrive as string resource ids and become text only here.
        viewModel.errors.observe(viewLifecycleOwner, LiveEventObserver { displayError(getString(it)) })
    }

    /** The page's answer arrives on a network thread; the script runs on the web view's thread. */
    override fun onActionResult(result: String) {
        detailsBinding?.wvContent?.let { webView -> webView.post { webView.evaluateJavascript(result, null) } }
    }

    override fun onMessageLoaded() {
        // Posted so that the visibility changes on the view's own thread, whichever thread calls
        // this.
        detailsBinding?.pbLoading?.let { it.post { it.isVisible = false } }
    }

    override fun onDestroyView() {
        // Unregister first, so no callback reaches this fragment once the binding is cleared.
        viewModel.webActionController.unregisterListener(this)
        // The controller outlives this view, so the web view drops its reference to it here.
        detailsBinding?.wvContent?.removeJavascriptInterface(JS_BRIDGE)
        detailsBinding = null
        super.onDestroyView()
    }

    companion object {
        /** The name under which the message page reaches the bridge. */
        const val JS_BRIDGE = "reachMe"
        private const val ARG_MESSAGE = "message"

        /**
         * Builds the fragment with its message argument, which onBindingCreated requires.
         */
        fun newInstance(message: Message) = MessageDetailsFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_MESSAGE, message) }
        }
    }
}
