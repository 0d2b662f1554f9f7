/*
 * Turns the wearable device list into HwHelper state and completes a suspended connection check
 * with it. onSuccess sets HwHelper.connectedDevice and haveDevice, then resumes scop with
 * haveDevice, but only while the Ref flag shared with the caller is still false. Setting that flag
 * first keeps a second resume from happening, which a continuation does not allow.
 */
package com.elletor.hooroodance.hw

import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.wearengine.device.Device
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * This listener rebuilds connectedDevice from the fresh device list and resumes true only when a
 * matching device is found.
 */
internal class RefreshConnectedDeviceSuccessListener(val resume:Ref.BooleanRef,val scop: CancellableContinuation<Boolean>):OnSuccessListener<List<Device>> {
    override fun onSuccess(devices: List<Device>) {
        // The field is cleared first, so an empty list leaves it null; if several devices match,
        // the last one wins.
        HwHelper.connectedDevice=null
        devices.forEach { device ->
            if (device.isConnected && device.sensorCapability==0){
                HwHelper.connectedDevice=device
            }
        }
        HwHelper.haveDevice=(HwHelper.connectedDevice != null)
        if (!resume.element){
            resume.element=true
            if (!HwHelper.haveDevice){
                // reInit runs only on the first resume and only when no device is found.
                HwHelper.reInit()
            }
            scop.resume(HwHelper.haveDevice)
        }

    }

}
