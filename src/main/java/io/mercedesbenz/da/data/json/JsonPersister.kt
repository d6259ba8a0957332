package io.mercedesbenz.da.data.json

import java.lang.reflect.Type

/** Keeps one JSON string for each type. */
interface JsonPersister {
    fun read(type: Type): String?
    fun write(type: Type, json: String?)
    fun clear(type: Type)
}

/** Keeps one item as JSON. */
interface JsonRepository<T> {
    fun put(item: T?)
    fun get(): T?
    fun clear()
}

/** The storage key of a type: its full name, type arguments included. */
fun getName(type: Type): String = type.typeName
