/*
 * Asks the wear engine for one permission and suspends. The auth callback resumes true or false, a
 * task failure resumes false, and the success listener does nothing.
 */
package com.elletor.hooroodance.hw

import com.huawei.wearengine.auth.Permission
import kotlinx.coroutines.suspendCancellableCoroutine

//请求权限
internal suspend fun requestPermission(permission: Permission)= suspendCancellableCoroutine<Boolean> {
    HwHelper.authClient.requestPermission(RequestPermissionAuthCallback(it),permission)
        .addOnSuccessListener(RequestPermissionSuccessListener)
        .addOnFailureListener(RequestPermissionFailureListener(it))
}
