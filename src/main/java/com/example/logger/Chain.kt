/*
 * Walks an interceptor list in order; each step continues the walk by calling proceed on the chain
 * it receives.
 */
package com.example.logger

class Chain(private val interceptors: List<LogInterceptor>, private val index: Int = 0) {
    /**
     * Interceptor dispatching
     */
    fun proceed(priority: Int, tag: String, log: String) {
        val nextChain = Chain(interceptors, index + 1)
        // Past the list's end getOrNull yields null, so the walk simply stops.
        interceptors.getOrNull(index)?.log(priority, tag, log, nextChain)
    }
}
