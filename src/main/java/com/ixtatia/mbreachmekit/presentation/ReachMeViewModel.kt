package com.ixtatia.mbreachmekit.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbreachmekit.business.InternalMessageService
import com.ixtatia.mbreachmekit.business.model.Message
import com.ixtatia.mbreachmekit.business.model.ReachMeDeepLink
import com.ixtatia.mbuikit.lifecycle.events.LiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

internal class ReachMeViewModel(
        private val messageService: InternalMessageService,
        private val deepLinkParser: DeepLinkParser
) : ViewModel() {

    val stateManager = InboxStateManager()

    private val errorMessage = MutableLiveEvent<ErrorTypes>()

    /**
     * used to communicate errors to the view
     */
    fun errorMessage(): LiveData<LiveEvent<ErrorTypes>> {
        return errorMessage
    }

    private val legalEvents = MutableLiveEvent<Boolean>()


    /**
     * used to trigger the legal view from the host app
     */
    fun legalEvents(): LiveData<LiveEvent<Boolean>> {
        return legalEvents
    }

    /**
     * switches to the message list screen.
     */
    fun showMessages() {
        val wasBackNavigation = stateManager.currentScreen() !is ReachMeScreen.Messages
        setScreen(ReachMeScreen.Messages(wasBackNavigation))
    }

    /**
     * switches to the details screen of a message
     * @param message the message to display
     */
    fun showMessage(message: Message) {
        setScreen(ReachMeScreen.MessageDetails(message))
    }

    /**
     * called by the view on onBackKey
     * the viewModel has to decide if the view should be closed or go to the previous view (fragment)
     */
    fun onBackPressed() {
        if (stateManager.currentScreen() !is ReachMeScreen.Messages) {
            showMessages()

        } else {
            setScreen(ReachMeScreen.Close())
        }
    }

    /**
     * parses a deep link uri to a [ReachMeDeepLink] and handles it
     * @param uri uri to parse
     */
    fun parseDeepLink(uri: String) {
        val deepLink = deepLinkParser.toDeepLink(uri)

        when (deepLink) {
            is ReachMeDeepLink.MessageDetailLink -> {
                fetchMessageDetail(deepLink.messageKey)
            }
            is ReachMeDeepLink.MessageListLink -> {

            }
            is ReachMeDeepLink.InvalidLink -> {
                MBLoggerKit.i("Invalid deep link")
            }
        }
    }

    /**
     * should be called when the legal button is pressed
     */
    fun onLegalButtonClicked() {
        legalEvents.sendEvent(true)
    }

    private fun setScreen(screen: ReachMeScreen) {
        stateManager.navigateScreen(screen)
    }

    private fun fetchMessageDetail(messageKey: String) {
        messageService.fetchMessage(messageKey)
                .onComplete {
                    showMessage(it)
                }.onFailure {
                    errorMessage.sendEvent(ErrorTypes.FETCH_MESSAGE)
                }
    }

    internal enum class ErrorTypes {
        FETCH_MESSAGE
    }
}
