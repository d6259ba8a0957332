/*
 * What a deep link opens when its own target can't be opened: the app's page in the web store.
 */
package com.ixtatia.mbdeeplinkkit.common

enum class FallbackTarget {
    STORE
}
