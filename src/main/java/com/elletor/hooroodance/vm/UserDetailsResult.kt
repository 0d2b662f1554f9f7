/*
 * Error callback that only prints the stack trace of each failure.
 */
package com.elletor.hooroodance.vm

object UserDetailsResult : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
