/*
 * Implemented by a ReachMe host that can show an error message to the user.
 */
package com.ixtatia.mbreachmekit.presentation

interface MessageDisplay {
    fun displayError(errorMessage: String)
}
