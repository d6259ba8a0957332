/*
 * The text a profile shows for a value the user has not given.
 */
package com.ixtatia.mbappfamily.utils.extensions

const val PROFILE_DEFAULT = "-"

fun String?.isNullOrBlankOrProfileDefault(): Boolean = isNullOrBlank() || this == PROFILE_DEFAULT
