/*
 * Suspends until the link state is known. With no cached device it resets the link and returns
 * false at once. Otherwise the two listeners on the device query choose the value.
 */
package com.elletor.hooroodance.hw

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

//手表已连接(clean后触发再初始化)
internal suspend fun refreshConnectedDevice() = suspendCancellableCoroutine<Boolean> {
    //获取已连接的设备
    val resume= Ref.BooleanRef()
    // The cached device acts only as a gate here; the device list is then queried again and
    // overwrites it.
    if (HwHelper.connectedDevice==null){
        if (!resume.element){
            resume.element=true
            HwHelper.reInit()
            // Without a cached device the result is always false.
            it.resume(false)
        }
    }else{
        // The cached device acts as a gate; the query below then rebuilds it from the device list.
        HwHelper.deviceClient.commonDevice
            .addOnSuccessListener(RefreshConnectedDeviceSuccessListener(resume, it))
            .addOnFailureListener(RefreshConnectedDeviceFailureListener(resume, it))
    }
}
