package com.elletor.hooroodance.utils

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.elletor.watch.utils.launcher.ActivityLauncher
import com.elletor.watch.utils.launcher.awaitLaunch

/**
 * Contract whose launch input is the complete Intent to start; the caller builds it.
 */
class HuaLoginResult: ActivityResultContract<Intent, String?>() {
    /**
     * The Intent is passed through unchanged, so its target and extras come entirely from the
     * caller.
     */
    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String {
        return "asdasd"
    }
}

/**
 * Registers with the host activity's registry, so requireActivity throws if the fragment is not
 * attached.
 */
fun Fragment.hwLogin(input: Intent, callback: ActivityResultCallback<String?>) =
    ActivityLauncher
        .startWithContract(requireActivity().activityResultRegistry, HuaLoginResult())
        .launch(input, callback)

/**
 * Suspends until the launched activity returns, then yields the parsed result.
 */
suspend fun Fragment.awaitHwLogin(input: Intent): String? =
    ActivityLauncher
        .startWithContract(requireActivity().activityResultRegistry, HuaLoginResult())
        .awaitLaunch(input, null)

fun ComponentActivity.hwLogin(input: Intent, callback: ActivityResultCallback<String?>) =
    ActivityLauncher.startWithContract(activityResultRegistry, HuaLoginResult())
        .launch(input, callback)

suspend fun ComponentActivity.awaitHwLogin(input: Intent): String? =
    ActivityLauncher.startWithContract(
        activityResultRegistry, HuaLoginResult()
    ).awaitLaunch(input, null)
