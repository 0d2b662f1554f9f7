/*
 * Progress callback for the download flow; each update is received and discarded.
 */
package com.elletor.hooroodance

import rxhttp.wrapper.entity.Progress

internal class ProgressListener : suspend (Progress) -> Unit {
    override suspend fun invoke(it: Progress) {

    }
}
