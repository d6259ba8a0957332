package com.ixtatia.mbappfamily.business.model

import com.ixtatia.mbappfamily.utils.extensions.TaggedClickAction

/** A part of a text marked by [tag] that runs [action] when clicked. */
class TextTag(val tag: String, val action: () -> Unit)

fun TextTag.toTaggedClickAction() = TaggedClickAction(tag, action)
