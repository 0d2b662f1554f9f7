// Stand-in for WearEngine Device and DeviceClient (Huawei WearEngine SDK): the only device is the one handed in through WearStandIn.device.
package com.huawei.wearengine.device

import com.huawei.hmf.tasks.Task
import com.huawei.wearengine.WearStandIn

class Device @JvmOverloads constructor(
    val name: String = "Watch",
    val isConnected: Boolean = true,
    val sensorCapability: Int = 0,
)

class DeviceClient internal constructor() {
    val commonDevice: Task<List<Device>> get() = Task.ok(listOfNotNull(WearStandIn.device))
}
