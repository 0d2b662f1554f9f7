/*
 * Stores values in the default MMKV instance by type. put picks the encode overload from the
 * runtime type and get picks the decoder from the requested class, so a value must be read back
 * with the class that matches how it was written.
 */
package com.elletor.watch.utils.serialize

import android.os.Parcelable
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

private val gson = Gson()

/**
 * Throws instead of returning null, so callers get a usable instance or fail here.
 */
internal fun defaultMMKV(): MMKV = MMKV.defaultMMKV()
    ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")

/** Primitives, strings and Parcelables are stored as MMKV values; other objects as JSON. */
internal fun MMKV.put(key: String, value: Any?) {
    when (value) {
        // Storing null deletes the key, so a later get returns its default.
        null -> removeValueForKey(key)
        is String -> encode(key, value)
        is Int -> encode(key, value)
        is Long -> encode(key, value)
        is Float -> encode(key, value)
        is Double -> encode(key, value)
        is Boolean -> encode(key, value)
        is ByteArray -> encode(key, value)
        is Parcelable -> encode(key, value)
        else -> encode(key, gson.toJson(value))
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <T> MMKV.get(key: String, clazz: Class<T>, default: T): T {
    // Without this check, the decoders would return their own zero or empty values instead of
    // default.
    if (!containsKey(key)) return default
    val value: Any? = when (clazz) {
        String::class.java -> decodeString(key)
        Int::class.javaObjectType, Int::class.javaPrimitiveType -> decodeInt(key)
        Long::class.javaObjectType, Long::class.javaPrimitiveType -> decodeLong(key)
        Float::class.javaObjectType, Float::class.javaPrimitiveType -> decodeFloat(key)
        Double::class.javaObjectType, Double::class.javaPrimitiveType -> decodeDouble(key)
        Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> decodeBool(key)
        ByteArray::class.java -> decodeBytes(key)
        else -> if (Parcelable::class.java.isAssignableFrom(clazz)) {
            decodeParcelable(key, clazz as Class<Parcelable>)
        } else {
            decodeString(key)?.let { gson.fromJson(it, clazz) }
        }
    }
    return (value ?: default) as T
}
