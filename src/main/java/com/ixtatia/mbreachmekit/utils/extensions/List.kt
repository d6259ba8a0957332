/*
 * Copies a list into a new mutable list, and the source list stays unchanged.
 */
package com.ixtatia.mbreachmekit.utils.extensions

fun <T> List<T>.asMutableList(): MutableList<T> = mutableListOf<T>().apply {
    addAll(this@asMutableList)
}
