/*
 * Adapts a plain function to a LiveData Observer, forwarding each changed value to it.
 */
package com.elletor.hooroodance

import androidx.lifecycle.Observer

private class FunctionObserver(
    private val function: (Any?) -> Unit,
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        function(it)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    /**
     * The hash follows the function so that equal wrappers match in hash-based observer lookups.
     */
    override fun hashCode(): Int = function.hashCode()

}
