/*
 * Handler bound to the given Looper that passes every message straight to the base Handler.
 */
package com.elletor.watch.ext

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class AppThreadHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }
}
