/*
 * On a failed device query, resets the link and resumes the waiting refresh with false. It does
 * this at most once, and only if the success listener has not resumed it first.
 */
package com.elletor.hooroodance.hw

import com.huawei.hmf.tasks.OnFailureListener
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * This listener shares the resume flag with the success listener, so whichever of the two fires
 * first decides the result.
 */
internal class RefreshConnectedDeviceFailureListener(val resume:Ref.BooleanRef,val scop: CancellableContinuation<Boolean>):OnFailureListener {
    override fun onFailure(e: Exception?) {
        if (!resume.element){
            resume.element=true
            // reInit runs before the resume, so the caller sees the reset state.
            HwHelper.reInit()
            scop.resume(false)
        }
    }

}
