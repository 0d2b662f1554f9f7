/*
 * Handles the ping result for realConnect. It records isInstalled from the code, then either
 * reports no connection or checks the link with a heartbeat round trip.
 */
package com.elletor.hooroodance.hw

import com.example.ext.logE
import com.huawei.wearengine.p2p.PingCallback
import com.elletor.hooroodance.base.HwConstants
import com.elletor.hooroodance.bean.BaseHwBean
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

internal class RealConnectPingCallback(val resume:Ref.BooleanRef,val scop: CancellableContinuation<Boolean>):PingCallback {
    override fun onPingResult(code: Int) {
        // isInstalled becomes false only for code 200 and true for every other code.
        HwHelper.isInstalled=code!=200
        logE(code, "ping result")
        when(code){
            200->{//未连接
                if (!resume.element){
                    resume.element=true
                    scop.resume(false)
                }
            }
            else->{
                Thread.sleep(1200)
                val result= HwHelper.setMsgWithCallBack(BaseHwBean(HwConstants.CONNECT_HEART, 0),HwConstants.CONNECT_HEART)
                if (!resume.element){
                    resume.element=true
                    // A null or empty heartbeat reply counts as not connected and resumes false.
                    scop.resume(!(result.isNullOrEmpty()))
                }
            }
        }
    }

}
