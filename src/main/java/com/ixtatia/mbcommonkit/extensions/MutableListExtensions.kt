/*
 * In-place replacement of list elements.
 */
@file:JvmName("MutableListExtensions")

package com.ixtatia.mbcommonkit.extensions

/**
 * Puts [item] in the place of every element that [predicate] matches.
 */
fun <T> MutableList<T>.replace(item: T, predicate: (T) -> Boolean) {
    indices.filter { predicate(this[it]) }.forEach { this[it] = item }
}

fun <T> MutableList<T>.replaceAt(index: Int, item: T) {
    this[index] = item
}
