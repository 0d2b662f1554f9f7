/*
 * Turns values into JSON and back with two libraries: a shared kotlinx.serialization Json that
 * accepts lenient, unknown-key and coerced input, and fastjson. Every conversion catches any
 * Throwable. Encoders then return an empty string, and decoders return null on failure or blank
 * input; all but the kotlinx encoder log the failure.
 */
package com.elletor.watch.ext

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.example.ext.log
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Json解析
 */
val jsonDecoder: Json = Json {
        prettyPrint = false
        isLenient = true
    ignoreUnknownKeys = true
        coerceInputValues = true
        allowStructuredMapKeys = true
        explicitNulls = true
        encodeDefaults = true
    }

fun Any?.toSerializableJson(): String {
    return if (this == null) "null" else try {
        jsonDecoder.encodeToString(jsonDecoder.serializersModule.serializer(typeOf<Any>()), this)
    } catch (e: Throwable) {
        ""
    }
}

inline fun <reified T : Any> String?.fromSerializableJson(): T? {
    return try {
        if (!isNullOrBlank()) {
            jsonDecoder.decodeFromString(jsonDecoder.serializersModule.serializer(), this)
        } else null
    } catch (e: Throwable) {
        e.log()
        null
    }
}

inline fun <reified T : Any> getGenericType(): Type {
    // The inlined T survives in the generic superclass of an anonymous subclass, and is read back
    // from there.
    val base: Type = object : MoshiTypeReference<T>() {}.javaClass.genericSuperclass
    return (base as ParameterizedType).actualTypeArguments.first()
}

//FastJson友元函数
fun Any?.toFastJson(): String {
    return try {
        JSON.toJSONString(this)
    } catch (e: Throwable) {
        e.log()
        ""
    }
}

inline fun <reified T : Any> String?.fromFastJsonString(): T? {
    return try {
        // The anonymous TypeReference subclass carries T's full generic type, so List element
        // types are kept.
        if (!isNullOrBlank()) JSON.parseObject(this, object : TypeReference<T>() {}) else null
    } catch (e: Throwable) {
        e.log()
        null
    }
}
