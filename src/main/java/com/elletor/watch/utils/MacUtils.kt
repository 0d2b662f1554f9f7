/*
 * Derives a MAC-style string once, on first use, from Udid.UniqueId and keeps it for the life of
 * the process.
 */
package com.elletor.watch.utils

object MacUtils {

    @JvmStatic
    val mac: String by lazy {
        // The inclusive range 3..15 takes 13 characters, so the id without dashes must have at
        // least 16 characters or substring throws.
        val uid = Udid.UniqueId.replace("-", "").substring(3..15)
        if (uid.length < 12) {
            ""
        } else {
            with(StringBuilder()) {
                // The first 12 characters become six pairs joined by colons, e.g. "a1b2c3d4e5f60"
                // gives "A1:B2:C3:D4:E5:F6"; the 13th is dropped.
                for (i in 0 until 6) {
                    this.append(uid.subSequence(2 * i, 2 * i + 2))
                    if (i != 5) {
                        this.append(":")
                    }
                }
                toString().uppercase()
            }
        }
    }
}
