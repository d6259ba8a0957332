/*
 * Sealed set of screens the view model navigates between: message list, message details, or close.
 */
package com.ixtatia.mbreachmekit.presentation

import com.ixtatia.mbreachmekit.business.model.Message

internal sealed class ReachMeScreen {
    class Messages(val wasBackNavigation: Boolean) : ReachMeScreen()
    class MessageDetails(val message: Message) : ReachMeScreen()

    class Close : ReachMeScreen()
}
