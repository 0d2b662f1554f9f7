/*
 * Helpers that wrap an Await: one turns failures into null, and one delays each await.
 */
package com.elletor.watch.ext

import kotlinx.coroutines.delay

/** Awaits the value; a failure goes to [onCatch] and gives null. */
suspend fun <T> Await<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? = try {
    // Catches every Throwable, so a cancellation also reaches onCatch and yields null.
    await()
} catch (e: Throwable) {
    onCatch?.invoke(e)
    null
}

/** Waits [delay] ms before each await of the value. */
@JvmName("startDelayExt")
fun <T> Await<T>.startDelay(delay: Long): Await<T> = startDelay(this, delay)

fun <T> startDelay(await: Await<T>, delay: Long): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        delay(delay)
        return await.await()
    }
}
