/*
 * AndroidScope whose launch returns its own type for chaining and whose failures go to logE,
 * tagged NetCoroutineScope, instead of being printed as a stack trace.
 */
package com.elletor.watch.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.example.ext.logE
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** [AndroidScope] for network requests: a failed request is logged. */
class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    /**
     * Overridden only to narrow the return type; the launch itself is AndroidScope's.
     */
    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        super.launch(block)
        return this
    }

    override fun handleError(e: Throwable) {
        e.logE("NetCoroutineScope")
    }
}
