/*
 * A throwable handler that discards every error passed to it.
 */
package com.elletor.hooroodance.ui

private object GetAppVersionErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // just ignore here
    }
}
