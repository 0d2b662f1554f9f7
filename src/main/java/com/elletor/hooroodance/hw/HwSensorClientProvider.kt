package com.elletor.hooroodance.hw

import com.huawei.wearengine.HiWear
import com.huawei.wearengine.sensor.SensorClient
import com.elletor.hooroodance.base.App

/**
 * Returns a sensor client to interact with the sensor management capability.
 *
 * @return returns [SensorClient].
 */
internal object HwSensorClientProvider : () -> SensorClient {
    /**
     * A new client is requested from the application context on each call.
     */
    override fun invoke(): SensorClient = HiWear.getSensorClient(App.mInstance)
}
