/*
 * The regions the app family's back ends are run in; each names the host part that tells its URLs apart.
 */
package com.ixtatia.mbappfamily.app

enum class Region(val displayName: String, internal val hostPart: String) {
    ECE("ECE", ""),
    AMAP("AMAP", "-amap"),
    CN("CN", "-china"),
    AP("AP", "-ap");
}

/**
 * True when [url]'s host carries this region's host part; ECE, which has none, matches a host with no
 * other region's part.
 */
fun Region.isCorrectRegionFor(url: String): Boolean {
    val host = url.substringAfter("://").substringBefore('/')
    return if (hostPart.isEmpty()) Region.values().none { it.hostPart.isNotEmpty() && host.contains(it.hostPart) }
    else host.contains(hostPart)
}
