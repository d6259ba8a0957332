/*
 * On session expiry, logs the user out and opens the screen given to [init] (the login) in a fresh task.
 */
package com.ixtatia.mbappfamily.app

import android.app.Activity
import android.content.Context
import com.ixtatia.mbingresskit.MBIngressKit

object LogoutSessionExpiredHandler : SessionExpiredHandler {

    private lateinit var context: Context

    lateinit var redirectActivityClass: Class<out Activity>
        private set

    fun init(context: Context, redirectActivityClass: Class<out Activity>) {
        this.context = context.applicationContext
        this.redirectActivityClass = redirectActivityClass
    }

    override fun onSessionExpired() {
        MBIngressKit.logout().onAlways(LogoutAndShowLoginCallback(context))
    }
}
