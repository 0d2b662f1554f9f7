// Stand-in for the HMS account AccountAuthManager (Huawei HMS account kit): sign-in yields no account (status 2012) unless a test sets accountForTest.
package com.huawei.hms.support.account

import android.app.Activity
import android.content.Intent
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.result.AuthAccount
import com.huawei.hms.support.account.service.AccountAuthService

object AccountAuthManager {
    @JvmStatic var accountForTest: AuthAccount? = null

    /**
     * Both arguments are ignored here, while in HMS the params choose what sign-in asks for.
     */
    @JvmStatic fun getService(activity: Activity?, params: AccountAuthParams?) = AccountAuthService()

    @JvmStatic fun parseAuthResultFromIntent(intent: Intent?): Task<AuthAccount> =
        accountForTest?.let { Task.ok(it) } ?: Task.fail(ApiException(2012))
}
