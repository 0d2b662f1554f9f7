package com.elletor.hooroodance.ui

/**
 * Error handler for the image list; errors are ignored.
 */
internal val GetImageListErrorHandler = { it: Throwable ->
}
