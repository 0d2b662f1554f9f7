package com.elletor.hooroodance.ui

/**
 * Error handler that drops any failure raised during observer setup.
 */
private object InitObserverErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // just ignore this error
    }
}
