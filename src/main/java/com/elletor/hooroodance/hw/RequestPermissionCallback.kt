/*
 * Adapts an auth prompt to an OnSuccessListener<Boolean>, reporting true when granted and false
 * when cancelled. Unlike the coroutine callbacks, it resumes no continuation.
 */
package com.elletor.hooroodance.hw

import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.wearengine.auth.AuthCallback
import com.huawei.wearengine.auth.Permission

class RequestPermissionCallback(private val onSuccessListener: OnSuccessListener<Boolean>):AuthCallback {
    override fun onOk(grantedPermissions: Array<out Permission>?) {
        onSuccessListener.onSuccess(true)
    }

    override fun onCancel() {
        onSuccessListener.onSuccess(false)
    }

}
