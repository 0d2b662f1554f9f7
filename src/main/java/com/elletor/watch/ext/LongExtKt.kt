/*
 * Converts a Long to a byte array in big- or little-endian order. With no len, the width is half
 * the hex digit count rounded up, with no cap, so any negative Long gives 8 bytes: 0x1234 gives
 * two bytes.
 */
package com.elletor.watch.ext

import kotlin.math.pow

fun Long.toByteBig(len: Int = -1): ByteArray {
    val i = this
    val s1 = java.lang.Long.toHexString(i)
    val sLen = s1.length
    val tmpLen = if (len > 0) len else (sLen / 2 + sLen % 2)

    val b = ByteArray(tmpLen)
    var a: Long
    var j = 0
    while (j < tmpLen) {
        a = ((i shr (tmpLen - 1 - j) * 8) and 0xffL)
        b[j] = a.toByte()
        j++
    }
    return b
}

fun Long.toByteSmall(len: Int = -1): ByteArray {
    val i = this
    val s1 = java.lang.Long.toHexString(i)
    val sLen = s1.length
    val tmpLen = if (len > 0) len else (sLen / 2 + sLen % 2)
    val b = ByteArray(tmpLen)
    var a: Long
    var j = 0
    while (j < tmpLen) {
        val m: Long = 256.toDouble().pow(j.toDouble()).toLong() * 255 and i
        a = m shr (j * 8)
        b[j] = a.toByte()
        j++
    }
    return b
}
