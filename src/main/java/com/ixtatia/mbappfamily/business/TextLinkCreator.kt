package com.ixtatia.mbappfamily.business

import com.ixtatia.mbappfamily.business.model.TextLink
import com.ixtatia.mbappfamily.business.model.TextTag

/** Makes texts with clickable parts. */
interface TextLinkCreator {

    /** [raw] with its part [textToLink] running [action] when clicked. */
    fun createTextLink(raw: String, textToLink: String, action: () -> Unit): CharSequence

    fun createTextLinks(raw: String, links: List<TextLink>): CharSequence

    /** [raw] with the text marked by [tag] running [action] when clicked. */
    fun createLinkForTag(raw: String, tag: String, action: () -> Unit): CharSequence

    fun createLinksForTags(raw: String, tags: List<TextTag>): CharSequence
}
