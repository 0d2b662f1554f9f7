/*
 * Contract for one chain step: handle an entry, then call chain.proceed so that later interceptors
 * run.
 */
package com.example.logger

interface LogInterceptor {
    fun log(priority: Int, tag: String, log: String, chain: Chain)
    fun enable():Boolean
}
