/*
 * Builds clickable text for the TextLinkCreator interface and colors every link with one color.
 * The Context constructor takes that color from the accent primary resource. The link methods
 * attach actions to literal text inside a SpannableString. The tag methods instead pass tagged
 * actions to toClickableText, which works on the raw string. createTextLinks also applies each
 * link's decoration after its click actions.
 */
package com.ixtatia.mbappfamily.implementation

import android.content.Context
import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.business.TextLinkCreator
import com.ixtatia.mbappfamily.business.model.TextLink
import com.ixtatia.mbappfamily.business.model.TextLink.Decoration
import com.ixtatia.mbappfamily.business.model.TextTag
import com.ixtatia.mbappfamily.business.model.toTaggedClickAction
import com.ixtatia.mbappfamily.utils.extensions.TaggedClickAction
import com.ixtatia.mbappfamily.utils.extensions.addBulletPoint
import com.ixtatia.mbappfamily.utils.extensions.applyClickAction
import com.ixtatia.mbappfamily.utils.extensions.applyClickActions
import com.ixtatia.mbappfamily.utils.extensions.toClickableText

class SpannableTextLinkCreator(private val linkColor: Int) : TextLinkCreator {

    constructor(context: Context)
            : this(ContextCompat.getColor(context, R.color.mb_accent_primary))

    override fun createTextLink(raw: String, textToLink: String, action: () -> Unit): CharSequence =
        SpannableString(raw).applyClickAction(TaggedClickAction("", action, textToLink), linkColor)

    override fun createTextLinks(raw: String, links: List<TextLink>): CharSequence =
        SpannableString(raw).apply {
            val linkActions = links.map {
                TaggedClickAction("", it.action, it.text)
            }
            applyClickActions(linkActions, linkColor)
            // This runs after the click actions, on the same string. A BulletPoint decoration adds
            // a bullet at link.text with its gapWidth, and None leaves the link with only its
            // color and action.
            applyDecorations(links)
        }

    override fun createLinkForTag(raw: String, tag: String, action: () -> Unit): CharSequence =
        raw.toClickableText(listOf(TaggedClickAction(tag, action)), linkColor)

    override fun createLinksForTags(raw: String, tags: List<TextTag>): CharSequence =
        raw.toClickableText(tags.map { it.toTaggedClickAction() }, linkColor)

    private fun SpannableString.applyDecorations(links: List<TextLink>) =
        apply {
            links.forEach { link ->
                when (link.decoration) {
                    Decoration.None -> {
                        // Ignore
                    }
                    is Decoration.BulletPoint -> {
                        addBulletPoint(link.text, link.decoration.gapWidth)
                    }
                }
            }
        }
}
