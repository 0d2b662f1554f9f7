/*
 * Coroutine scope optionally tied to a lifecycle. Launches run on the given dispatcher under one
 * SupervisorJob, uncaught failures go to handleError, and a lifecycle observer cancels the whole
 * scope at the chosen event. After cancel or close, new launches are cancelled at once.
 */
package com.elletor.watch.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/** Coroutine scope that cancels itself when [lifecycleOwner] reaches [lifeEvent]. */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {

    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launchJob(block)
        return this
    }

    /**
     * The cast makes these calls reach the library's launch and cancel extensions rather than this
     * class's own members of the same name, which would call themselves.
     */
    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = (this as CoroutineScope).launch(block = block)

    fun cancel() = (this as CoroutineScope).cancel()

    protected open fun handleError(e: Throwable) = e.printStackTrace()

    override fun close() = cancel()
}
