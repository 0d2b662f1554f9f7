/*
 * Dp and sp conversions as properties and functions; the JvmNames keep their JVM signatures from
 * clashing.
 */
package com.elletor.watch.base.ext

val Int.dp: Int
    get() = getDp()

val Float.dp: Int
    get() = getDp()

val Int.sp: Int
    get() = getSp()

@JvmName("dpToPx")
fun getDp(value: Int): Int = value.getDp()

@JvmName("dpToPxF")
fun getDp(value: Float): Int = value.getDp()
