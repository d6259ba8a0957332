package io.mercedesbenz.da.common.util.kotlin

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty0

/**
 * Runs [block] with both values when neither is null, else gives null.
 */
inline fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K?, V>.filterNotNullKeys(): Map<K, V> = filterKeys { it != null } as Map<K, V>

@Suppress("UNCHECKED_CAST")
fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> = filterValues { it != null } as Map<K, V>

/**
 * A property read and written through a getter and a setter, e.g. of a view.
 */
class DelegatedJavaProperty<T>(private val getter: () -> T, private val setter: (T) -> Unit) :
    ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = getter()
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = setter(value)
}

fun <T> javaProperty(get: () -> T, set: (T) -> Unit) = DelegatedJavaProperty(get, set)

/**
 * A property of the object held in [holder]; reads null and drops writes while the holder is null.
 */
fun <O, T> nullableObjectProperty(holder: KProperty0<O?>, getter: (O) -> T, setter: (O, T) -> Unit) =
    object : ReadWriteProperty<Any?, T?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T? = holder.get()?.let(getter)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            val target = holder.get() ?: return
            if (value != null) setter(target, value)
        }
    }
