package io.mercedesbenz.da.cache

/**
 * A suspending key-value store; keys describe themselves as strings.
 */
interface Cache<K : Cache.Key, V> {

    suspend fun get(key: K): V?

    suspend fun put(key: K, value: V)

    interface Key {
        fun asString(): String
    }
}
