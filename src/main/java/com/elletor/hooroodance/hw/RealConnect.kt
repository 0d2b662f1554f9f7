/*
 * Suspends until the watch link is checked. With no connected device it returns false at once;
 * otherwise the ping callbacks decide.
 */
package com.elletor.hooroodance.hw

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

//手表实际连接状态
internal suspend fun realConnect()= suspendCancellableCoroutine<Boolean> {
    // Shared with both ping listeners, so only the first outcome resumes the continuation.
    val resume= Ref.BooleanRef()
    if (HwHelper.connectedDevice==null){
        if (!resume.element){
            resume.element=true
            it.resume(false)
        }
    }else{
        HwHelper.p2pClient.ping(HwHelper.connectedDevice, RealConnectPingCallback(resume, it))
            .addOnFailureListener(RealConnectPingFailureListener(resume, it))
    }
}
