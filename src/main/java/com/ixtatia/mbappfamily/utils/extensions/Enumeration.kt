/*
 * Numbers a group title of a list of steps: "1. Title", "2. Title", "3. Title".
 */
package com.ixtatia.mbappfamily.utils.extensions

fun String.asFirstEnumeration(): String = "1. $this"

fun String.asSecondEnumeration(): String = "2. $this"

fun String.asThirdEnumeration(): String = "3. $this"
