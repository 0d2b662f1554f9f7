// Stand-in for the WearEngine service client (Huawei WearEngine SDK): the service connects only while a watch is handed in.
package com.huawei.wearengine.client

import com.huawei.hmf.tasks.Task
import com.huawei.wearengine.WearStandIn

interface ServiceConnectionListener {
    fun onServiceConnect()
    fun onServiceDisconnect()
}

class WearEngineClient internal constructor(private val listener: ServiceConnectionListener?) {
    fun registerServiceConnectionListener(): Task<Void> {
        if (WearStandIn.device == null) return Task.fail(IllegalStateException("no wearable service"))
        listener?.onServiceConnect()
        return Task.ok(null)
    }
}
