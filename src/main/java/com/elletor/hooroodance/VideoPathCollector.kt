/*
 * Handles the download flow's result. A non-blank emitted value triggers an awaited
 * PrepareVideoAction, which uses the stored webZip rather than the emitted string.
 */
package com.elletor.hooroodance

import com.elletor.watch.ext.runMain

import kotlinx.coroutines.flow.FlowCollector

internal class VideoPathCollector(
    private val fragment: MainFragment,
    private val webZip: String,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotBlank()) {
            runMain(PrepareVideoAction(fragment, webZip)).await()
        }
    }

}
