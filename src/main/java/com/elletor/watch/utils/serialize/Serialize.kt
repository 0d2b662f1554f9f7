/*
 * Top-level helpers that write key/value pairs to an MMKV instance in argument order, and read one
 * key back with its class and a fallback default.
 */
package com.elletor.watch.utils.serialize

import com.tencent.mmkv.MMKV

fun serialize(vararg pairs: Pair<String, Any?>, mmkv: MMKV = defaultMMKV()) {
    pairs.forEach { mmkv.put(it.first, it.second) }
}

fun Pair<String, Any?>.serialize() = serialize(this)

inline fun <reified T : Any> deserialize(key: String, default: T): T = deserialize(key, T::class.java, default)

fun <T> deserialize(key: String, clazz: Class<T>, default: T, mmkv: MMKV = defaultMMKV()): T =
    mmkv.get(key, clazz, default)
