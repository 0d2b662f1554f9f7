/*
 * Resumes the waiting permission request with false whenever the permission task fails, and drops
 * the exception.
 */
package com.elletor.hooroodance.hw

import com.huawei.hmf.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class RequestPermissionFailureListener(val scope: CancellableContinuation<Boolean>):OnFailureListener {
    override fun onFailure(e: Exception?) {
        scope.resume(false)
    }

}
