/*
 * Links the single-permission auth prompt to a coroutine. Granting resumes true whatever the
 * granted array holds, and cancelling resumes false.
 */
package com.elletor.hooroodance.hw

import com.huawei.wearengine.auth.AuthCallback
import com.huawei.wearengine.auth.Permission
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RequestPermissionAuthCallback(val scope: CancellableContinuation<Boolean>):AuthCallback {
    //同意授权
    override fun onOk(grantedPermissions: Array<out Permission>?) {
        scope.resume(true)
    }

    //取消授权
    override fun onCancel() {
        scope.resume(false)
    }
}
