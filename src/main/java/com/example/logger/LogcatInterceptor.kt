/*
 * Writes each entry to Android logcat when enable() is true, which subclasses may override, then
 * always passes it on down the chain.
 */
package com.example.logger

import android.util.Log

open class LogcatInterceptor : LogInterceptor{
    override fun log(priority: Int, tag: String, log: String, chain: Chain) {
        if(enable())Log.println(priority, tag, log)
        chain.proceed(priority, tag, log)
    }

    override fun enable(): Boolean {
        return true
    }
}
