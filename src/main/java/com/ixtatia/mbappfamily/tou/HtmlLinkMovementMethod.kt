/*
 * Routes taps on links in a TextView's spannable text to a listener, choosing the callback by
 * keywords found in the link's URL. When the finger lifts, the touch point is shifted into
 * text-layout coordinates and mapped to a character offset. The first URLSpan at that offset is
 * then tested against the keywords in a fixed order. A match calls the optional listener and
 * consumes the tap even when the listener is null. Any other event falls back to the default link
 * handling.
 */
package com.ixtatia.mbappfamily.tou

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Detect clicks on links within html content for use with [android.widget.TextView]
 */
class HtmlLinkMovementMethod(
    val context: Context,
    val listener: LinkClickListener? = null
) : LinkMovementMethod() {

    interface LinkClickListener {
        fun onAppDescriptionClicked()
        fun onThirdPartyContentClicked()
        fun onFossInfoClicked()
        fun onSupportClicked()
    }

    companion object {
        private const val APP_DESCRIPTION_KEY_WORD = "APP_DESCRIPTION"
        private const val THIRD_PARTY_CONTENT_KEY_WORD = "THIRD_PARTY_CONTENT"
        private const val FOSS_INFO_KEY_WORD = "FOSS_INFORMATION"
        private val APP_SUPPORT_KEY_WORDS = arrayListOf("appsupport", "Contact")
    }

    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent?): Boolean {
        // Only ACTION_UP is intercepted, so down and move events keep their default behaviour.
        if (event?.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }

        var x = event.x
        var y = event.y

        // Padding is subtracted and scroll is added so the point is relative to the layout; for
        // example, a tap at x=50 with 16 left padding and scrollX 0 becomes 34.
        x -= widget?.totalPaddingLeft ?: 0
        y -= widget?.totalPaddingTop ?: 0

        x += widget?.scrollX ?: 0
        y += widget?.scrollY ?: 0

        // Without a layout there is no way to find an offset, so the default handling runs.
        val layout = widget?.layout ?: return super.onTouchEvent(widget, buffer, event)
        val line = layout.getLineForVertical(y.toInt())
        val offset = layout.getOffsetForHorizontal(line, x)

        val link = buffer?.getSpans(offset, offset, URLSpan::class.java)

        if (link.isNullOrEmpty()) {
            return super.onTouchEvent(widget, buffer, event)
        }

        // When several spans cover the offset, only the first one is used.
        val url = link[0].url

        // Order decides ties: a URL containing both APP_DESCRIPTION and FOSS_INFORMATION only
        // calls onAppDescriptionClicked.
        return when {
            url.contains(APP_DESCRIPTION_KEY_WORD) -> {
                listener?.onAppDescriptionClicked()
                true
            }

            url.contains(FOSS_INFO_KEY_WORD) -> {
                listener?.onFossInfoClicked()
                true
            }

            url.contains(THIRD_PARTY_CONTENT_KEY_WORD) -> {
                listener?.onThirdPartyContentClicked()
                true
            }

            // Both words must appear in the URL, and the check is case-sensitive.
            APP_SUPPORT_KEY_WORDS.all { url.contains(it) } -> {
                listener?.onSupportClicked()
                true
            }

            else -> super.onTouchEvent(widget, buffer, event)
        }
    }
}
