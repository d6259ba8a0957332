/*
 * Reads the deep link an activity was opened with from its intent.
 */
package com.ixtatia.mbappfamily.deeplink

import android.content.Intent

class DeepLinkManager(private val intent: Intent?) {

    /** The link the app was opened with. */
    class DeepLinkData(val fullUrl: String?)

    /** Null when the intent carries no link. */
    fun retrieveData(): DeepLinkData? = intent?.data?.let { DeepLinkData(it.toString()) }
}
