/*
 * Wraps an HMS account sign-in as an activity-result contract. The caller supplies the sign-in
 * Intent, which is launched unchanged, and parseResult turns the returned Intent into the
 * account's unionId or null. The extension functions register the contract with the activity's
 * result registry through ActivityLauncher. They either deliver the result to a callback or return
 * it from a suspend call.
 */
package com.elletor.hooroodance.utils

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import com.elletor.watch.ext.toFastJson
import com.elletor.watch.utils.launcher.ActivityLauncher
import com.elletor.watch.utils.launcher.awaitLaunch
import com.example.ext.logE
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager

class HuaLoginResult : ActivityResultContract<Intent, String?>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        // The input is already the sign-in Intent, so it is passed through without changes.
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        val signInResultTask = AccountAuthManager.parseAuthResultFromIntent(intent)
        if (signInResultTask.isSuccessful) {
            // The sign-in is successful, and the user's ID information and ID token are obtained.
            val authAccount = signInResultTask.result
            // Logs only that sign-in succeeded, without account data or tokens.
            "sign in success".logE("账号信息")
            ("serverAuthCode present:" + (authAccount.authorizationCode != null)).logE()
            return authAccount.unionId
        } else {
            // The sign-in fails. No processing is required.
            "sign in failed:${(signInResultTask.exception as ApiException).statusCode}".logE()
        }
        // Reached only on failure, so a null result tells callers that sign-in did not succeed.
        return null
    }


}

/**
 * The Fragment variants use the host activity's registry; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
fun Fragment.hwLogin(input: Intent, callback: ActivityResultCallback<String?>) =
    ActivityLauncher
        .startWithContract(requireActivity().activityResultRegistry, HuaLoginResult())
        .launch(input, callback)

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
