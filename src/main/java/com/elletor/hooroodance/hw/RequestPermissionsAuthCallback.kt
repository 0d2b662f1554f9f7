/*
 * Auth callback for several permissions at once, so the result depends on how many were granted.
 */
package com.elletor.hooroodance.hw

import com.huawei.wearengine.auth.AuthCallback
import com.huawei.wearengine.auth.Permission
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RequestPermissionsAuthCallback(val scope: CancellableContinuation<Boolean>,private val permission: Array<Permission>):AuthCallback {
    //同意授权
    override fun onOk(grantedPermissions: Array<out Permission>?) {
        // Compares counts only: 2 granted of 3 requested gives false, 3 of 3 gives true, and a
        // null array gives false.
        scope.resume(grantedPermissions!=null && grantedPermissions.size==permission.size)
    }

    //取消授权
    override fun onCancel() {
        scope.resume(false)
    }

}
