/*
 * Declares a Handler bound to a given Looper whose handleMessage only defers to the base Handler.
 */
package com.elletor.watch.ext

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message

@SuppressLint("HandlerLeak")
internal class MainHandler(looper: Looper) : Handler(looper) {


    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)


    }


}
