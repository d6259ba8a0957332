package com.ixtatia.mbappfamily.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Opening [url] outside the app: in the external browser or in a custom tab of the browser.
 * [finishActivity] tells the caller whether to close its screen once the link is opened.
 */
class LinkOut(val url: String, val method: Method, val finishActivity: Boolean) {

    enum class Method {
        EXTERNAL,
        CUSTOM_TAB
    }

    val intent: Intent
        get() = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            if (method == Method.CUSTOM_TAB) {
                // asks a browser that supports custom tabs to open the page as one
                putExtras(Bundle().apply { putBinder(EXTRA_CUSTOM_TABS_SESSION, null) })
            }
        }

    private companion object {
        const val EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION"
    }
}
