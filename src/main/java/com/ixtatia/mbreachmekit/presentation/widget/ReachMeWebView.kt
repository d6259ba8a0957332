/*
 * Tracks whether content has been passed through loadData: hasData turns true after the super
 * call, and nothing here resets it or sets it for other load methods.
 */
package com.ixtatia.mbreachmekit.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ReachMeWebView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        WebView(context, attrs, defStyleAttr) {
    var hasData = false
    override fun loadData(data: String?, mimeType: String?, encoding: String?) {
        super.loadData(data, mimeType, encoding)
        hasData = true
    }
}
