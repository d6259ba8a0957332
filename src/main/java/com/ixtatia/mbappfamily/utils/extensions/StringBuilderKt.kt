/*
 * Helpers that build newline-separated text with a StringBuilder.
 */
package com.ixtatia.mbappfamily.utils.extensions

fun StringBuilder.blank(): StringBuilder {
    return append(" ")
}

fun StringBuilder.newLine(): StringBuilder {
    return append('\n')
}

fun <T : Any> createStringOf(iterable: Iterable<T>, formatter: (T) -> (String) = { it.toString() }): String {
    val builder = StringBuilder()
    // Every element, the last one included, is followed by '\n'; an empty iterable gives an empty
    // string.
    iterable.forEach { builder.append(formatter(it)).newLine() }
    return builder.toString()
}
