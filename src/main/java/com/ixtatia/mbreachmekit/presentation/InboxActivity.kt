/*
 * The inbox screen: shows the message list, one message, or closes, as ReachMeViewModel's state
 * says. A deep link in the starting intent (…/messages or …/message/<key>) opens that screen.
 * Attachments open in another app through the kit's file provider; errors show in a snackbar.
 * The host app opens its legal page in showLegalScreen.
 */
package com.ixtatia.mbreachmekit.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbreachmekit.MBReachMeKit
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbreachmekit.business.model.LocalAttachment
import com.ixtatia.mbreachmekit.business.model.Message
import com.ixtatia.mbreachmekit.presentation.messagedetail.MessageDetailsFragment
import com.ixtatia.mbreachmekit.presentation.messageoverview.InboxFragment
import com.ixtatia.mbreachmekit.presentation.widget.makeReachMeError
import com.ixtatia.mbreachmekit.presentation.widget.showMessage
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.widgets.snackbar.MBSnackbar
import java.io.File

/**
 * Implements ReachMeNavigation and MessageDisplay. Each navigation call is forwarded to the view
 * model or finishes the activity, and each error is shown as a snackbar.
 */
open class InboxActivity : ReachMeActivity(), ReachMeNavigation, MessageDisplay {

    private lateinit var viewModel: ReachMeViewModel

    override fun getLayoutRes(): Int = R.layout.activity_reachme

    override fun onContentBindingCreated(dataBinding: ViewDataBinding) {
        // The factory builds the view model from the kit's message service and a new deep link
        // parser. ViewModelProvider keeps the instance across configuration changes, so the
        // factory runs only when none exists yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ReachMeViewModel(MBReachMeKit.internalMessageService(), ReachMeDeepLinkParser()) as T
        }).get(ReachMeViewModel::class.java)
        viewModel.stateManager.state().observe(this) { show(it.screen) }
        viewModel.legalEvents().observe(this, LiveEventObserver { showLegalScreen() })
        // Every error event shows the same generic text; the event's own content is not read.
        viewModel.errorMessage().observe(this, LiveEventObserver { displayError(getString(R.string.inbox_error_message)) })
        val link = intent?.dataString
        // The link is parsed only when no fragment exists yet. A recreated activity with restored
        // fragments therefore does not apply the link again on top of them.
        if (link != null && supportFragmentManager.fragments.isEmpty()) viewModel.parseDeepLink(link)
    }

    /** Opens the host app's legal page; the default shows none. */
    open fun showLegalScreen() {}

    private fun show(screen: ReachMeScreen) {
        // For Messages, a new InboxFragment is placed only when the container does not already
        // hold one, so a repeated Messages state keeps the existing list. MessageDetails always
        // replaces the container with a fresh fragment for the given message.
        when (screen) {
            is ReachMeScreen.Messages ->
                if (supportFragmentManager.findFragmentById(R.id.reachme_container) !is InboxFragment) showFragment(InboxFragment())
            is ReachMeScreen.MessageDetails -> showFragment(MessageDetailsFragment.newInstance(screen.message))
            is ReachMeScreen.Close -> finish()
        }
    }

    private fun showFragment(fragment: Fragment) {
        // replace removes whatever fragment is in the container. There is no back stack entry, so
        // the back key reaches onBackPressed instead of popping the fragment.
        supportFragmentManager.beginTransaction().replace(R.id.reachme_container, fragment).commit()
    }

    /**
     * Back is decided entirely by the view model, which may change the screen or emit Close; the
     * default back handling never runs.
     */
    override fun onBackPressed() = viewModel.onBackPressed()

    override fun onOpenAttachment(attachment: LocalAttachment) {
        val file = File(attachment.path)
        // An empty path or a missing file is reported instead of building a URI that points at
        // nothing.
        if (attachment.path.isEmpty() || !file.exists()) {
            displayError(getString(R.string.inbox_error_attachment))
            return
        }
        // The authority is the package name plus the suffix; for example, package app.x gives
        // app.x.reachme.fileprovider. It must match the provider declared in the manifest, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "$packageName$FILE_PROVIDER_SUFFIX", file)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
        try {
            // The read grant lets the receiving app open the content URI. When no app handles the
            // type, ActivityNotFoundException is caught and shown as the same attachment error.
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: ActivityNotFoundException) {
            displayError(getString(R.string.inbox_error_attachment))
        }
    }

    override fun onShowMessagesOverview() = viewModel.showMessages()

    override fun onShowMessage(message: Message) = viewModel.showMessage(message)

    override fun onClose() = finish()

    override fun displayError(errorMessage: String) {
        // The snackbar is anchored to the activity's root view.
        MBSnackbar.makeReachMeError(binding.root).showMessage(errorMessage)
    }

    private companion object {
        /** Appended to the application id: the authority of the kit's file provider in the manifest. */
        const val FILE_PROVIDER_SUFFIX = ".reachme.fileprovider"
    }
}
