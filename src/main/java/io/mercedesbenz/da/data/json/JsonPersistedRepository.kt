/*
 * Generic single-slot JSON store: put serializes an item with a Moshi adapter for the given type
 * and hands the string to the persister, get reads and parses it back, and clear removes it.
 * Passing null to put writes null rather than calling clear.
 */
package io.mercedesbenz.da.data.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

open class JsonPersistedRepository<T>(
    moshi: Moshi,
    private val type: Type,
    private val jsonPersister: JsonPersister
) : JsonRepository<T> {

    private val jsonAdapter: JsonAdapter<T> = moshi.adapter(type)

    override fun put(item: T?) {
        jsonPersister.write(type, item?.let { jsonAdapter.toJson(it) })
    }

    override fun get(): T? {
        return jsonPersister.read(type)?.let { jsonAdapter.fromJson(it) }
    }

    override fun clear() {
        jsonPersister.clear(type)
    }
}
