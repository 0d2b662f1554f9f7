/*
 * Mirrors the Bluetooth helpers for GpsActivityResultContract: both Fragment and Activity hosts
 * get a callback form and a suspending form that yields the contract's Boolean. Each call passes a
 * new contract and the host's registry to ActivityLauncher.startWithContract and launches with a
 * null input.
 */
package com.elletor.watch.utils.launcher.actions

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

import com.elletor.watch.utils.launcher.ActivityLauncher
import com.elletor.watch.utils.launcher.awaitLaunch

fun Fragment.enableGps(
    callback: ActivityResultCallback<Boolean>
) = ActivityLauncher.startWithContract(
    registry = requireActivity().activityResultRegistry,
    contract = GpsActivityResultContract(),
).launch(null, callback)

/**
 * Suspends until the launched flow reports back. Because it calls requireActivity(), the fragment
 * needs an attached activity.
 */
suspend fun Fragment.awaitEnableGps(): Boolean =
    ActivityLauncher.startWithContract(
        registry = requireActivity().activityResultRegistry,
        contract = GpsActivityResultContract(),
    ).awaitLaunch(null)

fun ComponentActivity.enableGps(
    callback: ActivityResultCallback<Boolean>
) = ActivityLauncher.startWithContract(
    registry = activityResultRegistry,
    contract = GpsActivityResultContract(),
).launch(null, callback)

suspend fun ComponentActivity.awaitEnableGps(): Boolean =
    ActivityLauncher.startWithContract(
        registry = activityResultRegistry,
        contract = GpsActivityResultContract(),
    ).awaitLaunch(null)
