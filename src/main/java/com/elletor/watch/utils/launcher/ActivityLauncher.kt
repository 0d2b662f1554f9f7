/*
 * Entry point that pairs a result registry with a contract.
 */
package com.elletor.watch.utils.launcher

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import com.elletor.watch.utils.launcher.api.Launcher

object ActivityLauncher {
    /**
     * Returns a new Launcher on each call; nothing is registered until it launches.
     */
    fun <I, O> startWithContract(
        registry: ActivityResultRegistry,
        contract: ActivityResultContract<I, O>
    ): Launcher<I, O> = Launcher(registry, contract)
}
