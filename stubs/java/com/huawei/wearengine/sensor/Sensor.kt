// Stand-in for WearEngine sensors (Huawei WearEngine SDK): readings are only those a test sends through WearStandIn.sensorSends.
package com.huawei.wearengine.sensor

import com.huawei.hmf.tasks.Task
import com.huawei.wearengine.WearStandIn
import com.huawei.wearengine.device.Device

class Sensor(val type: Int)

class DataResult internal constructor(val sensor: Sensor, private val values: FloatArray) { fun asFloats(): FloatArray = values.copyOf() }

fun interface SensorReadCallback { fun onReadResult(errorCode: Int, result: DataResult) }

fun interface SensorStopCallback { fun onStopResult(resultCode: Int) }

class SensorClient internal constructor() {
    fun getSensorList(device: Device?): Task<List<Sensor>> =
        if (WearStandIn.isWatch(device)) Task.ok(WearStandIn.sensors) else Task.fail(IllegalStateException("device not found"))

    fun asyncRead(device: Device?, sensor: Sensor?, callback: SensorReadCallback): Task<Void> {
        if (!WearStandIn.isWatch(device)) return Task.fail(IllegalStateException("device not found"))
        WearStandIn.readers.addIfAbsent(callback)
        return Task.ok(null)
    }

    /**
     * All of the arguments are ignored, so every reader of every sensor stops at once, whereas
     * WearEngine stops only the given sensor's reading.
     */
    fun stopAsyncRead(device: Device?, sensor: Sensor?, callback: SensorStopCallback): Task<Void> {
        WearStandIn.readers.clear()
        WearStandIn.callbacks.execute { callback.onStopResult(0) }
        return Task.ok(null)
    }
}
