/*
 * An error handler that accepts any Throwable and discards it without logging or rethrowing.
 */
package com.elletor.hooroodance

internal object IgnoreUnlockError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
