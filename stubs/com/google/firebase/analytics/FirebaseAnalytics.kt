/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which Maven Central does not serve:
 * the members the app calls. Nothing is sent anywhere; events are only logged.
 */
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import timber.log.Timber

class FirebaseAnalytics private constructor() {

    private var collectionEnabled = true

    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled) Timber.d("Analytics event %s %s", name, params)
    }

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        if (collectionEnabled) Timber.d("Analytics screen %s (%s)", screenName, screenClassOverride)
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    companion object {
        private val instance by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
