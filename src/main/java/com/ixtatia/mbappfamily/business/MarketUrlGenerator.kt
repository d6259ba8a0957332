/*
 * The store page of an app, as a market: URL that the store app on the device opens.
 */
package com.ixtatia.mbappfamily.business

class MarketUrlGenerator(private val packageName: String) {

    /** An empty package name gives an empty URL, which callers treat as none. */
    fun generateUrl(): String = if (packageName.isBlank()) "" else "market://details?id=$packageName"
}
