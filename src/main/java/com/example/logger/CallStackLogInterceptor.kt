/*
 * Prepends getFunctionName(nameList) and a space to each message before passing it on; enable() is
 * always true.
 */
package com.example.logger

/** Prefixes each log with the thread and source position of its caller. */
class CallStackLogInterceptor : LogInterceptor {
    override fun log(priority: Int, tag: String, log: String, chain: Chain) {
        chain.proceed(priority, tag, if (enable()) "${getFunctionName(nameList)} $log" else log)
    }

    override fun enable(): Boolean = true
}
