package com.elletor.hooroodance.hw

import com.huawei.wearengine.sensor.SensorReadCallback

/**
 * Returns a callback object that is used to process the reported target sensor data.
 *
 * @return returns [SensorReadCallback].
 */
internal object HwSensorReadCallbackProvider : () -> SensorReadCallback {
    override fun invoke(): SensorReadCallback = SensorReadCallback { _, dataResult ->
        val type: Int = dataResult.sensor.type
        // Only sensor type 2 is forwarded; other readings are dropped.
        if (type == 2) {
            val data = dataResult.asFloats().toMutableList()
            // Does nothing when no consumer is set.
            HwHelper.dataAcc?.invoke(data)
        }

    }
}
