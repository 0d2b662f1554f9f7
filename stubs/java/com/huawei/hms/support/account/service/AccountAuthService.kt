// Stand-in for the HMS account AccountAuthService (Huawei HMS account kit): sign-out and revoke succeed; the sign-in intent leads nowhere.
package com.huawei.hms.support.account.service

import android.content.Intent
import com.huawei.hmf.tasks.Task

class AccountAuthService internal constructor() {
    val signInIntent: Intent get() = Intent(SIGN_IN_ACTION)
    fun signOut(): Task<Void> = Task.ok(null)
    fun cancelAuthorization(): Task<Void> = Task.ok(null)

    companion object { const val SIGN_IN_ACTION = "com.huawei.hms.account.standin.SIGN_IN" }
}
