/*
 * Contract through which callers obtain the inbox message service.
 */
package com.ixtatia.mbreachmekit

import com.ixtatia.mbreachmekit.business.InboxMessageService

interface ReachMeKit {
    fun inboxService(): InboxMessageService
}
