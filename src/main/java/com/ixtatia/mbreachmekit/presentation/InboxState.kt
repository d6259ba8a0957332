/*
 * Immutable snapshot of the inbox, holding only the screen being shown.
 */
package com.ixtatia.mbreachmekit.presentation

internal data class InboxState(val screen: ReachMeScreen)
