/*
 * Error handler that accepts any Throwable and discards it without action.
 */
package com.elletor.hooroodance

internal object MainFragmentInitView5 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {}
}
