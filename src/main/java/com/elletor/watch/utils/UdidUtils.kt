/*
 * Makes a stable device id purely from Build fields.
 */
package com.elletor.watch.utils

import android.os.Build
import java.util.UUID

object UdidUtils {
    /** An id derived from the device's build fields; the same on every call on one device. */
    fun getUniquePsuedoID(): String {
        // Each field length modulo 10 adds one digit; for example, length 12 adds 2. This string's
        // hash and the fingerprint's hash become the UUID's two halves.
        val devIdShort = "35" +
            Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.DEVICE.length % 10 +
            Build.DISPLAY.length % 10 + Build.HOST.length % 10 + Build.ID.length % 10 +
            Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 + Build.PRODUCT.length % 10 +
            Build.TAGS.length % 10 + Build.TYPE.length % 10 + Build.USER.length % 10
        return UUID(devIdShort.hashCode().toLong(), (Build.FINGERPRINT ?: "").hashCode().toLong()).toString()
    }
}
