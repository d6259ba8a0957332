package com.ixtatia.mbuikit.lifecycle.events

import androidx.lifecycle.Observer

/**
 * Observer of [LiveEvent]s that calls [onEvent] once for each event not handled yet.
 */
class LiveEventObserver<T>(private val onEvent: (T) -> Unit) : Observer<LiveEvent<T>> {

    override fun onChanged(event: LiveEvent<T>?) {
        event?.handle(onEvent)
    }
}
