/*
 * Catch handler for flows that prints the stack trace and emits nothing, so collection ends
 * quietly.
 */
package com.elletor.hooroodance

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorLogger : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<String>,
        e: Throwable,
    ) {
        e.printStackTrace()
    }

}
