/*
 * Extensions that parse JSON responses into typed objects with fastjson, and flatten any
 * Gson-serializable bean into RxHttp JSON body fields or query parameters.
 */
package com.elletor.hooroodance.http

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.example.ext.log
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.param.RxHttpNoBodyParam

inline fun <reified R> String.parseBody(data: String): R? {
    return try {
        // Reads the named field's text. If this string is not a JSON object or lacks the field,
        // the outer catch parses the whole string instead. A field that exists but fails to parse
        // yields null without falling back.
        val string = JSONObject(this).getString(data)
        try {
            if (string.isNullOrBlank().not()) {
                JSON.parseObject(string, object : TypeReference<R>() {})
            } else {
                null
            }

        } catch (e: Throwable) {
            e.log()
            null
        }
    } catch (e: Exception) {
        try {
            if (isBlank().not()) {
                JSON.parseObject(this, object : TypeReference<R>() {})
            } else {
                null
            }

        } catch (e: Throwable) {
            e.log()
            null
        }
    }

}

fun RxHttpJsonParam.addBean(any: Any) = apply {
    // The bean must serialize to a JSON object; a list or primitive makes asJsonObject throw.
    val parseToJsonElement = JsonParser.parseString(Gson().toJson(any))
    val jsonObject = parseToJsonElement.asJsonObject
    jsonObject.entrySet().forEach {
        val key = it.key
        val element = it.value
        add(key, element)
    }
}


fun RxHttpJsonParam.addKeyNull(key: String, value: String?) = apply {
    // Empty strings are skipped as well as null.
    if (value.isNullOrEmpty().not()) {
        add(key, value)
    }
}

fun RxHttpJsonParam.addKeyNull(key: String, value: Int?) = apply {
    if (value != null) {
        add(key, value)
    }
}

fun RxHttpNoBodyParam.addBean(any: Any) = apply {
    val parseToJsonElement = JsonParser.parseString(Gson().toJson(any))
    val jsonObject = parseToJsonElement.asJsonObject
    jsonObject.entrySet().forEach {
        val key = it.key
        val element = it.value
        // Primitives are added unquoted, so a string field becomes its plain value, while nested
        // objects and arrays are sent as JSON text.
        addQuery(key, if (element.isJsonPrimitive) element.asString else element.toString())
    }
}
