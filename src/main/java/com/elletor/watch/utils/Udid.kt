/*
 * Provides two identifiers, each held in a SerialLazyDelegate property with a blank default and
 * filled on the first read that finds it blank.
 */
package com.elletor.watch.utils

import com.elletor.watch.utils.serialize.SerialLazyDelegate
import java.util.UUID

object Udid {

    private var unId by SerialLazyDelegate("")
    var UniqueId: String = ""
        get() {
            if (unId.isBlank()) {
                unId = UUID.randomUUID().toString()
            }
            return unId
        }
        private set

    private var userId by SerialLazyDelegate("")
    var onlyId: String = ""
        get() {
            if (userId.isBlank()) {
                // Strips '-' and '_' from the UdidUtils value before storing it.
                userId = UdidUtils.getUniquePsuedoID().replace("-", "").replace("_", "")
            }
            return userId
        }
        private set
}
