/*
 * Runs a block with several values only when none of them is null; returns its result, else null.
 */
@file:JvmName("IfNotNull")

package com.ixtatia.mbcommonkit.utils

inline fun <A, B, R> ifNotNull(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

inline fun <A, B, C, R> ifNotNull(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
    if (a != null && b != null && c != null) block(a, b, c) else null
