/*
 * Sends any value, null included, as its toString to the matching Logger level, while a Throwable
 * goes to Logger.error as the object itself. The tag defaults to LogExt.logTag, read at each call,
 * and a null or blank tag picks the untagged Logger overload.
 */
@file:JvmName("LogExtKt")

package com.example.ext

import com.example.logger.Logger

fun Any?.logE(tag: String? = LogExt.logTag) {
    // A null receiver logs the text null, since Kotlin's Any?.toString returns it.
    if (tag.isNullOrBlank()) Logger.e(this.toString())
    else Logger.e(this.toString(), tag)
}

fun Any?.logI(tag: String? = LogExt.logTag) {
    if (tag.isNullOrBlank()) Logger.i(this.toString())
    else Logger.i(this.toString(), tag)
}

fun Any?.logW(tag: String? = LogExt.logTag) {
    if (tag.isNullOrBlank()) Logger.w(this.toString())
    else Logger.w(this.toString(), tag)
}

fun Any?.logD(tag: String? = LogExt.logTag) {
    if (tag.isNullOrBlank()) Logger.d(this.toString())
    else Logger.d(this.toString(), tag)
}

fun Any?.logV(tag: String? = LogExt.logTag) {
    if (tag.isNullOrBlank()) Logger.v(this.toString())
    else Logger.v(this.toString(), tag)
}

fun Throwable.log(tag: String? = LogExt.logTag) {
    if (tag.isNullOrBlank()) Logger.error(this)
    else Logger.error(this, tag)
}

fun Any?.logInfo(tag: String? = LogExt.logTag) {
    if (tag.isNullOrBlank()) Logger.logInfo(this.toString())
    else Logger.logInfo(this.toString(), tag)
}

/** The form callers use without a receiver: logE(message, tag). */
@JvmName("logEMessage")
fun logE(message: Any?, tag: String?) = message.logE(tag)

/**
 * The JvmName stops this clashing on the JVM with the logI extension, which has the same parameter
 * types.
 */
@JvmName("logIMessage")
fun logI(message: Any?, tag: String?) = message.logI(tag)
