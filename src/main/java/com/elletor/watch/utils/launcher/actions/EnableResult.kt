/*
 * Launches an Intent supplied by the caller through ResultActivityResultContract and reports the
 * outcome as a Boolean, from either a Fragment or an Activity, by callback or by suspending.
 * Unlike the BLE and GPS helpers, the intent is passed as the launch input instead of null, so the
 * caller chooses which screen opens. Each call creates a new contract and hands it, with the
 * host's registry, to ActivityLauncher.startWithContract.
 */
package com.elletor.watch.utils.launcher.actions

import android.content.Intent

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

import com.elletor.watch.utils.launcher.ActivityLauncher
import com.elletor.watch.utils.launcher.awaitLaunch

fun Fragment.enableResult(
    intent: Intent,
    callback: ActivityResultCallback<Boolean>
) = ActivityLauncher.startWithContract(
    registry = requireActivity().activityResultRegistry,
    contract = ResultActivityResultContract(),
).launch(intent, callback)

/**
 * Fragment callers must be attached, because the registry is read through requireActivity().
 */
suspend fun Fragment.awaitEnableResult(intent: Intent): Boolean =
    ActivityLauncher.startWithContract(
        registry = requireActivity().activityResultRegistry,
        contract = ResultActivityResultContract(),
    ).awaitLaunch(intent)

fun ComponentActivity.enableResult(
    intent: Intent,
    callback: ActivityResultCallback<Boolean>
) = ActivityLauncher.startWithContract(
    registry = activityResultRegistry,
    contract = ResultActivityResultContract(),
).launch(intent, callback)

/**
 * The coroutine resumes only when the launcher's callback fires with the contract's result.
 */
suspend fun ComponentActivity.awaitEnableResult(intent: Intent): Boolean =
    ActivityLauncher.startWithContract(
        registry = activityResultRegistry,
        contract = ResultActivityResultContract(),
    ).awaitLaunch(intent)
