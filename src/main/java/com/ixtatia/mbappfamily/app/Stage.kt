/*
 * The stages of the app family's back ends; each names the host part that tells its URLs apart.
 */
package com.ixtatia.mbappfamily.app

enum class Stage(val displayName: String, internal val hostPart: String) {
    INT("INT", "-int"),
    PROD("PROD", "");
}

/**
 * True when [url]'s host carries this stage's host part; PROD, which has none, matches a host with no
 * other stage's part.
 */
fun Stage.isCorrectStageFor(url: String): Boolean {
    val host = url.substringAfter("://").substringBefore('/')
    return if (hostPart.isEmpty()) Stage.values().none { it.hostPart.isNotEmpty() && host.contains(it.hostPart) }
    else host.contains(hostPart)
}
