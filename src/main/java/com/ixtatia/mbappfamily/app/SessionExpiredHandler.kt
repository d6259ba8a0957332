/*
 * Told by the app family when the signed-in session can no longer be renewed.
 */
package com.ixtatia.mbappfamily.app

interface SessionExpiredHandler {
    fun onSessionExpired()
}
