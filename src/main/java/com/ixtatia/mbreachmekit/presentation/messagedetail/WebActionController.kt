/*
 * Links a message's web page with the inbox: the page's action requests and its loaded signal
 * reach the registered listeners, which pass the answers back to the page.
 */
package com.ixtatia.mbreachmekit.presentation.messagedetail

import com.ixtatia.mbreachmekit.business.model.MessageDetail

internal interface WebActionController {

    /** The message whose page is shown; actions are sent for its key. */
    var messageDetail: MessageDetail?

    fun registerListener(observer: WebActionControllerListener)

    fun unregisterListener(observer: WebActionControllerListener)

    interface WebActionControllerListener {
        /** [result] is the script that hands the action's answer to the page. */
        fun onActionResult(result: String)

        fun onMessageLoaded()
    }
}
