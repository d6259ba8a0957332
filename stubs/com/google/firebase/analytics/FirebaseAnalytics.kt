/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): keeps the logged
 * events, the current screen and the collection switch in memory so the app's tracking can be read back.
 */
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** Each logged event: its name and its parameters. */
    val events = mutableListOf<Pair<String, Bundle?>>()

    var currentScreen: String? = null
        private set

    var isCollectionEnabled = true
        private set

    fun logEvent(name: String, params: Bundle?) {
        if (isCollectionEnabled) events += name to params
    }

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        if (isCollectionEnabled) currentScreen = screenName
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        isCollectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
