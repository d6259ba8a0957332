/*
 * The message streams of a socket connection, by message type: observers registered for a type get
 * every message of that type that is sent through [notifyChange] until they are disposed.
 */
package com.ixtatia.mbnetworkkit.socket.message

class Observables {

    private val observers = mutableMapOf<Class<*>, MutableList<(Any) -> Unit>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T : Any> observe(type: Class<T>, observer: (T) -> Unit) {
        observers.getOrPut(type) { mutableListOf() } += observer as (Any) -> Unit
    }

    @Synchronized
    fun <T : Any> dispose(type: Class<T>, observer: (T) -> Unit) {
        observers[type]?.remove(observer)
    }

    fun <T : Any> notifyChange(type: Class<T>, message: T) {
        val current = synchronized(this) { observers[type]?.toList().orEmpty() }
        current.forEach { it(message) }
    }
}
