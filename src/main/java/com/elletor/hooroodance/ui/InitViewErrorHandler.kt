package com.elletor.hooroodance.ui

/**
 * Error handler used in initView; errors are ignored.
 */
internal val InitViewErrorHandler = { it: Throwable ->
}
