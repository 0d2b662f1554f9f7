/*
 * Opens the pay screen through HwPayActivityResultContract from either a Fragment or a
 * ComponentActivity. Each host has two forms: one passes the Boolean result to a callback, and one
 * suspends until it arrives. Every call builds a fresh contract and registers it with the host
 * activity's activityResultRegistry through ActivityLauncher.
 */
package com.elletor.hooroodance.hw

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.elletor.watch.utils.launcher.ActivityLauncher
import com.elletor.watch.utils.launcher.awaitLaunch

/**
 * The Fragment variants use requireActivity(), so they throw IllegalStateException when the
 * fragment is not attached.
 */
fun Fragment.payHw(productIdAndPrice: Pair<String, Int>, callback: ActivityResultCallback<Boolean>) {
    ActivityLauncher.startWithContract(requireActivity().activityResultRegistry, HwPayActivityResultContract()).launch(productIdAndPrice, callback)
}

suspend fun Fragment.awaitPayHw(productIdAndPrice: Pair<String, Int>): Boolean {
    return ActivityLauncher.startWithContract(requireActivity().activityResultRegistry, HwPayActivityResultContract()).awaitLaunch(productIdAndPrice, null)
}

fun ComponentActivity.payHw(productIdAndPrice: Pair<String, Int>, callback: ActivityResultCallback<Boolean>) {
    ActivityLauncher.startWithContract(activityResultRegistry, HwPayActivityResultContract()).launch(productIdAndPrice, callback)
}

suspend fun ComponentActivity.awaitPayHw(productIdAndPrice: Pair<String, Int>): Boolean {
    return ActivityLauncher.startWithContract(activityResultRegistry, HwPayActivityResultContract()).awaitLaunch(productIdAndPrice, null)
}
