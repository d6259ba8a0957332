/*
 * The user's name as the menu header shows it.
 */
package com.ixtatia.mbappfamily.utils.extensions

import com.ixtatia.mbingresskit.common.User

fun User.formatName(): String = listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")
