package com.ixtatia.mbappfamily.utils.extensions

/** null for a blank text, the text itself otherwise. */
fun String.orNullIfBlank(): String? = takeIf { it.isNotBlank() }
