/*
 * Lets a Fragment or an Activity request that Bluetooth be turned on, each with a callback form
 * and a suspending form. Every call builds a new BleActivityResultContract and passes it, with the
 * host's activity result registry, to ActivityLauncher.startWithContract. It then launches with a
 * null input, since the contract needs none.
 */
package com.elletor.watch.utils.launcher.actions

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

import com.elletor.watch.utils.launcher.ActivityLauncher
import com.elletor.watch.utils.launcher.awaitLaunch

/**
 * The Fragment versions reach the registry through requireActivity(), so the fragment must be
 * attached to an activity when they are called.
 */
fun Fragment.enableBle(
    callback: ActivityResultCallback<Boolean>
) = ActivityLauncher.startWithContract(
    registry = requireActivity().activityResultRegistry,
    contract = BleActivityResultContract(),
).launch(null, callback)

suspend fun Fragment.awaitEnableBle(): Boolean =
    ActivityLauncher.startWithContract(
        registry = requireActivity().activityResultRegistry,
        contract = BleActivityResultContract(),
    ).awaitLaunch(null)

fun ComponentActivity.enableBle(
    callback: ActivityResultCallback<Boolean>
) = ActivityLauncher.startWithContract(
    registry = activityResultRegistry,
    contract = BleActivityResultContract(),
).launch(null, callback)

suspend fun ComponentActivity.awaitEnableBle(): Boolean =
    ActivityLauncher.startWithContract(
        registry = activityResultRegistry,
        contract = BleActivityResultContract(),
    ).awaitLaunch(null)
