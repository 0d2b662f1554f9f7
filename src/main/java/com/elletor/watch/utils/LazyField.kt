/*
 * Builds a property delegate that computes its value with block on the first read and keeps it
 * until it is set again. Both accessors are synchronized on the delegate, so concurrent first
 * reads run block once.
 */
package com.elletor.watch.utils

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T, V> T.lazyField(
    block: (T, KProperty<*>) -> V
): ReadWriteProperty<T, V> {
    return object : ReadWriteProperty<T, V> {
        @Volatile
        private var value: V? = null

        @Synchronized
        override fun getValue(thisRef: T, property: KProperty<*>): V {
            // Only a non-null result is kept, so a block that returns null, or a value set to
            // null, makes block run again on the next read.
            if (value == null) value = block(thisRef, property)
            @Suppress("UNCHECKED_CAST")
            return value as V
        }

        @Synchronized
        override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
            this.value = value
        }
    }
}
