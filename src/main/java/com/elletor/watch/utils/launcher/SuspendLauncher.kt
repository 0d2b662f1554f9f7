/*
 * Bridges the callback-based Launcher to coroutines: awaitLaunch suspends until the launch
 * callback delivers its result, then resumes the caller with that value.
 */
package com.elletor.watch.utils.launcher

import androidx.core.app.ActivityOptionsCompat

import com.elletor.watch.utils.launcher.api.Launcher

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <I, O> Launcher<I, O>.awaitLaunch(
    input: I,
    options: ActivityOptionsCompat? = null,
): O = suspendCancellableCoroutine { cont ->
    launch(input, options) { result -> cont.resume(result) }
}
