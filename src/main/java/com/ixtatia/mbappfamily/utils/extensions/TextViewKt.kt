/*
 * Turns a string marked with "[TAG]...[/TAG]" pairs into text whose enclosed words are colored,
 * not underlined and clickable. For each action, the words between its markers are first stored on
 * the action. Then all listed markers are stripped. Finally, spans are placed by searching the
 * stripped string for those stored words. If a tag lacks either marker, the action keeps whatever
 * text it already had.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * The movement method is what makes a TextView pass taps to ClickableSpan handlers, and the
 * default link method does that.
 */
fun TextView.setClickableSpans(text: String, taggedClickActions: List<TaggedClickAction>, color: Int, movementMethod: MovementMethod = LinkMovementMethod.getInstance()) {
    setText(text.toClickableText(taggedClickActions, color))
    setMovementMethod(movementMethod)
}

fun String.toClickableText(clickActions: List<TaggedClickAction>, color: Int): CharSequence {
    val fullClickActions = fillClickableSpans(this, clickActions)
    // Markers are removed before spans are applied because span offsets are looked up in the
    // stripped text; e.g. "Read [EULA]terms[/EULA]" becomes "Read terms" with a span from 5 to 10.
    return SpannableString(removeTags(this, fullClickActions.map { it.tag }))
            .applyClickActions(fullClickActions, color)
}

fun SpannableString.applyClickAction(clickAction: TaggedClickAction, color: Int) = applyClickActions(listOf(clickAction), color)

fun SpannableString.applyClickActions(clickActions: List<TaggedClickAction>, color: Int): SpannableString {
    val spannableString = toString()
    clickActions.forEach { clickAction ->
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                clickAction.handler.invoke()
            }
        }
        clickAction.text?.let {
            // Only the first occurrence gets the span, so identical plain words earlier in the
            // string take it instead; text that is not found is skipped.
            val tagStart = spannableString.indexOf(it)
            if (tagStart >= 0) {
                setSpan(clickableSpan, tagStart, (tagStart + it.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return this
}

@Deprecated(
        message = "BulletSpan should never be used on Samsung devices as it may lead to crashes due to 'IndexOutOfBoundsException'." +
                "You can use string concatenation with '\u2022' instead (unicode 2022"
)
fun SpannableString.addBulletPoint(before: String, gapWidth: Int): SpannableString {
    val spannableString = toString()
    val tagStart = spannableString.indexOf(before)
    if (tagStart >= 0) {
        setSpan(BulletSpan(gapWidth), tagStart, (tagStart + before.length), 0)
    }
    return this
}

/**
 * Replaces every occurrence of each opening and closing marker, not only the first pair.
 */
private fun removeTags(text: String, tags: List<String>) =
        tags.fold(text) { item, tag ->
            item.replace("[$tag]", "").replace("[/$tag]", "")
        }

private fun fillClickableSpans(text: String, clickActions: List<TaggedClickAction>) =
        clickActions.onEach { action -> getClickableText(text, action.tag)?.let { action.text = it } }

/**
 * Both markers must be present; the result runs from the first opening marker to the next closing
 * marker after it.
 */
private fun getClickableText(text: String, tag: String): String? {
    val startTag = "[$tag]"
    val endTag = "[/$tag]"
    return if (startTag in text && endTag in text) {
        text.substringAfter(startTag).substringBefore(endTag)
    } else {
        null
    }
}

const val STRING_TAG_TERMS_OF_USE = "TERMS_OF_USE"
const val STRING_TAG_DATA_PROTECTION = "DATA_PROTECTION"
const val STRING_TAG_ACCESS_CONDITIONS = "ACCESS_CONDITIONS"
const val STRING_TAG_EULA = "EULA"
const val STRING_TAG_PRIVACY_POLICY = "PRIVACY_POLICY"
