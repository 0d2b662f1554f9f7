package com.elletor.hooroodance.hw

import com.example.ext.logE
import com.huawei.wearengine.sensor.SensorStopCallback

/**
 * Returns a callback object that is used to process the sensor stop status.
 *
 * @return returns [SensorStopCallback].
 */
internal object HwSensorStopCallbackProvider : () -> SensorStopCallback {
    /**
     * Clears the data consumer so later readings are dropped.
     */
    override fun invoke(): SensorStopCallback = SensorStopCallback { _ ->
        HwHelper.dataAcc = null
        "停止成功11".logE()
    }
}
