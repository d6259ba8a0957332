/*
 * Opens a web page outside the app: in the external browser, or as a Custom Tab (the browser's in-app tab,
 * asked for with the Custom Tabs session extra). With [finishActivity] the page is opened as a task of its
 * own, so the calling screen may finish.
 */
package com.ixtatia.mbappfamily.utils

import android.content.Intent
import android.net.Uri

class LinkOut(private val url: String, private val method: Method, private val finishActivity: Boolean) {

    enum class Method { EXTERNAL, CUSTOM_TAB }

    val intent: Intent
        get() = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            if (method == Method.CUSTOM_TAB) putExtra(EXTRA_CUSTOM_TABS_SESSION, null as android.os.Bundle?)
            if (finishActivity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    private companion object {
        const val EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION"
    }
}
