package com.ixtatia.mbuikit.lifecycle.events

/**
 * [MutableLiveEvent] that carries no value.
 */
class MutableLiveUnitEvent : MutableLiveEvent<Unit>() {

    fun sendEvent() = sendEvent(Unit)
}
