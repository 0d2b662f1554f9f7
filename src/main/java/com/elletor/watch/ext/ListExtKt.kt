/*
 * Joins the byte arrays in iteration order into one array; empty input gives an empty array.
 */
package com.elletor.watch.ext

fun Collection<ByteArray>.appendToBytes(): ByteArray {
    val min = this.sumOf { it.size }
    if (min==0)return  ByteArray(0)
    val arr = ByteArray(min)
    var pos = 0
    this.map {
        System.arraycopy(it, 0, arr, pos, it.size)
        pos += it.size
    }
    return arr
}
