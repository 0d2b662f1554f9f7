/*
 * Backs a property with an MMKV entry. The first read loads it through mmkv.get with the class and
 * default, and later reads return the cached copy. Every write updates the cache and stores the
 * value. Writes made to the same key elsewhere are not seen after the first read.
 */
package com.elletor.watch.utils.serialize

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property kept in [mmkv] under [key] (the property name when null), read once and then cached. */
class SerialLazyDelegate<T>(
    private val default: T,
    private val clazz: Class<T>,
    private val key: String?,
    private val mmkv: MMKV
) : ReadWriteProperty<Any?, T> {

    private var loaded = false
    private var value: T = default

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!loaded) {
            value = mmkv.get(key ?: property.name, clazz, default)
            loaded = true
        }
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        // Marking it loaded here stops a later read from replacing the value just set with the
        // stored one.
        loaded = true
        mmkv.put(key ?: property.name, value)
    }
}

inline fun <reified T : Any> SerialLazyDelegate(
    default: T,
    key: String? = null,
    mmkv: MMKV = MMKV.defaultMMKV()!!
): SerialLazyDelegate<T> = SerialLazyDelegate(default, T::class.java, key, mmkv)
