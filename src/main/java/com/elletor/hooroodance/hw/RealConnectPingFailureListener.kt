/*
 * Failure path of the ping started by realConnect. It marks isInstalled false and, unless the
 * shared flag shows an earlier resume, finishes the wait with false.
 */
package com.elletor.hooroodance.hw

import com.huawei.hmf.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class RealConnectPingFailureListener(val resume:Ref.BooleanRef,val scop: CancellableContinuation<Boolean>):OnFailureListener{
    override fun onFailure(e: Exception?) {
        HwHelper.isInstalled=false
        if (!resume.element){
            resume.element=true
            scop.resume(false)
        }
    }

}
