// Stand-in for WearEngine auth (Huawei WearEngine SDK): permissions are granted only while a watch is handed in (WearStandIn.device).
package com.huawei.wearengine.auth

import com.huawei.hmf.tasks.Task
import com.huawei.wearengine.WearStandIn

class Permission private constructor(val name: String) {
    companion object {
        @JvmField val DEVICE_MANAGER = Permission("device_manager")
        @JvmField val SENSOR = Permission("sensor")
    }
}

interface AuthCallback {
    fun onOk(grantedPermissions: Array<out Permission>?)
    fun onCancel()
}

class AuthClient internal constructor() {
    /**
     * Grants every requested permission at once without a prompt, while WearEngine asks the user
     * first.
     */
    fun requestPermission(callback: AuthCallback, vararg permissions: Permission): Task<Void> {
        if (WearStandIn.device == null) return Task.fail(IllegalStateException("no wearable service"))
        callback.onOk(permissions)
        return Task.ok(null)
    }

    fun checkPermission(permission: Permission): Task<Boolean> = Task.ok(WearStandIn.device != null)
}
