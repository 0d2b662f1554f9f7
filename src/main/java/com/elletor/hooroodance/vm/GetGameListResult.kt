/*
 * A stateless singleton that can be passed wherever a (Throwable) -> Unit callback is expected.
 */
package com.elletor.hooroodance.vm

/**
 * Error handler of the game list request; it only prints the stack trace.
 */
object GetGameListResult : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
