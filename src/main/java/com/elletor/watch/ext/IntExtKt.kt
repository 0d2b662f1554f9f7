/*
 * Converts Int values to byte arrays in big- or little-endian order and to binary, hex and Boolean
 * forms, and divides so that a zero divisor gives zero; each function stands alone and shares no
 * state.
 */
@file:JvmName("IntExtKt")

package com.elletor.watch.ext

import com.elletor.watch.base.ext.isNull
import kotlin.math.pow

infix fun Int.divApp(other: Int): Int {
    if(other==0)return 0
   return this/other
}

/**
 * Bytes are written most significant first. With no len, the width is half the hex digit count
 * rounded up, and any width is capped at 4: 0x1234 has four digits and gives [0x12, 0x34].
 */
fun Int.toByteBig(len: Int = -1): ByteArray {
    val i = this
    val s1 = Integer.toHexString(i)

    val sLen = s1.length
    val tmpLen = if (len > 0) len else (sLen / 2 + sLen % 2)
    val len2 = if(tmpLen > 4) 4 else tmpLen
    val b = ByteArray(len2)
    var a: Int
    for (j in 0 until len2) {
        a = ((i shr (len2 - 1 - j) * 8) and 0xff)
        b[j] = a.toByte()
    }
    return b
}

fun Int.toByteSmall(len: Int = -1): ByteArray {
    val i = this
    val s1 = Integer.toHexString(i)
    val sLen = s1.length
    val l = i.toLong()
    val tmpLen =  if (len > 0) len else (sLen / 2 + sLen % 2)
    val len2: Int = if (tmpLen > 4) 4 else tmpLen
    val b = ByteArray(len2)
    var a: Int
    for (j in 0 until len2) {
        // The mask is 255 shifted up j bytes, so bytes come out least significant first: 0x1234
        // gives [0x34, 0x12].
        val value = 256.toDouble().pow(j.toDouble()).toLong() * 255 and l
        a = (value shr (j * 8)).toInt()
        b[j] = a.toByte()
    }
    return b
}

/**
 * 将Int的低8位转换为二进制字符串，去掉前导0，
 * 长度不足minLength时在前面补0
 *
 * @param minLength 最小长度
 * @return 二进制字符串
 */
fun Int.toByteString(minLength: Int): String {
    // 转换成二进制字符串
    val msf = Integer.toBinaryString(256 + (this and 0xff)).substring(1)
        .replace("^0*".toRegex(), "")

    // Adds leading zeros up to minLength: 5 with minLength 8 gives 00000101.
    val buffer = StringBuffer()
    if (!msf.isNull() && msf.length < minLength) {
        val length: Int = minLength - msf.length
        var i = 0
        while (i < length) {
            buffer.append("0")
            i++
        }

    }

    return buffer.append(msf).toString()
}
fun Int.toByteArray(maxwidth: Int): ByteArray {
    if (this.isNull() || maxwidth>4)  return ByteArray(0)
    // Gives exactly maxwidth bytes, most significant first, and keeps leading zeros: 0x1234 at
    // width 3 gives [0x00, 0x12, 0x34].
    val arr = ByteArray(maxwidth)
    for (i in 0 until maxwidth) {
       val a = (this shr (maxwidth - 1 - i) * 8) and 0xff
        arr[i] = a.toByte()
    }
    return arr
}
fun Int.toHex(maxlength: Int=1): String
= toByteArray(maxlength).toHex()

fun Int.toHexString(): String {
    return Integer.toHexString(this)
}

fun Int.toBoolean(trueFlag: Int=1): Boolean
= this==trueFlag


infix fun Int.divApp(other: Double): Double {
    if(other==0.0)return 0.0
    return this/other
}

infix fun Int.divApp(other: Float): Float {
    if(other==0.0f)return 0.0f
    return this/other
}
