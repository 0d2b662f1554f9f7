/*
 * Wraps an optional callback as a function value; calling it runs the callback if one was given.
 */
package com.elletor.hooroodance.ui

internal class DanceMainActivityShowEditNickNameDia(private val success: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        invokeSuccess()
    }

    private fun invokeSuccess() {
        success?.invoke()
    }
}
