/*
 * Source of the device's push token, handed to the app family by the app.
 */
package com.ixtatia.mbappfamily.push.controller

interface PushTokenProvider {

    /** Calls [onToken] once with the current token, or null when there is none. */
    fun requestToken(onToken: (String?) -> Unit)
}
