package com.ixtatia.mbappfamily.utils.extensions

/**
 * A clickable part of a text: the part marked `[tag]...[/tag]` (or given as [text]) runs [handler]
 * when tapped.
 */
class TaggedClickAction(val tag: String, val handler: () -> Unit, var text: String? = null)
