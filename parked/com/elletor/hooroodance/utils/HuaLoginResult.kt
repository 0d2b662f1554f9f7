package com.elletor.hooroodance.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.example.ext.logE
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.elletor.watch.ext.toFastJson

class HuaLoginResult : ActivityResultContract<Intent, String>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    /**
     * Returns the account's unionId on success, or null when sign-in fails.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        val signInResultTask = AccountAuthManager.parseAuthResultFromIntent(intent)
        if (signInResultTask.isSuccessful) {
            // The sign-in is successful, and the user's ID information and ID token are obtained.
            val authAccount = signInResultTask.result
            // Logs the full account object, which includes the ID token.
            toFastJson(authAccount).logE("账号信息").logE()
            ("serverAuthCode:" + authAccount.authorizationCode).logE()
            return authAccount.unionId
        } else {
            // The sign-in fails. No processing is required.
            "sign in failed:${(signInResultTask.exception as ApiException).statusCode}".logE()
        }
        return null
    }


}
