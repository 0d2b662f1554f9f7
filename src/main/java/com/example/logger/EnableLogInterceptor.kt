/*
 * Passes every entry straight down the chain; its settable enable flag is reported by enable() but
 * not checked in log.
 */
package com.example.logger

class EnableLogInterceptor(var enable:Boolean = false) : LogInterceptor{
    override fun log(priority: Int, tag: String, log: String, chain: Chain) {
        chain.proceed(priority, tag, log)
    }

    override fun enable(): Boolean {
        return enable
    }
}
