/*
 * Registers a fresh callback on each launch and removes it when the result arrives, so one
 * Launcher can be used for several launches.
 */
package com.elletor.watch.utils.launcher.api

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import java.util.concurrent.atomic.AtomicInteger

/** One-shot launch of [contract] on [registry]: registers under a fresh key, unregisters on the result. */
class Launcher<I, O>(
    private val registry: ActivityResultRegistry,
    private val contract: ActivityResultContract<I, O>
) {
    fun launch(input: I, callback: ActivityResultCallback<O>) = launch(input, null, callback)

    fun launch(input: I, options: ActivityOptionsCompat?, callback: ActivityResultCallback<O>) {
        var launcher: androidx.activity.result.ActivityResultLauncher<I>? = null
        // Keys come from one counter shared by all Launchers, e.g. launcher_0 then launcher_1, so
        // registrations never collide. The var lets the callback unregister its own launcher.
        launcher = registry.register("launcher_${nextKey.getAndIncrement()}", contract) { result ->
            launcher?.unregister()
            callback.onActivityResult(result)
        }
        launcher.launch(input, options)
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
