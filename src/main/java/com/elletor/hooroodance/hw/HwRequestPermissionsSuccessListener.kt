/*
 * Success listener for the permission request task, which does nothing on success.
 */
package com.elletor.hooroodance.hw

import com.huawei.hmf.tasks.OnSuccessListener

internal object HwRequestPermissionsSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(void: Void?) {
        // 请求权限成功
    }
}
