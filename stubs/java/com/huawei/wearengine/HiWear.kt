// Stand-in for WearEngine HiWear (Huawei WearEngine SDK) plus WearStandIn, the hook through which a test or the start run hands in a watch and acts as it.
package com.huawei.wearengine

import android.content.Context
import com.huawei.wearengine.auth.AuthClient
import com.huawei.wearengine.client.ServiceConnectionListener
import com.huawei.wearengine.client.WearEngineClient
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.device.DeviceClient
import com.huawei.wearengine.p2p.Message
import com.huawei.wearengine.p2p.P2pClient
import com.huawei.wearengine.p2p.Receiver
import com.huawei.wearengine.sensor.DataResult
import com.huawei.wearengine.sensor.Sensor
import com.huawei.wearengine.sensor.SensorClient
import com.huawei.wearengine.sensor.SensorReadCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

object HiWear {
    @JvmStatic fun getAuthClient(context: Context?) = AuthClient()
    @JvmStatic fun getDeviceClient(context: Context?) = DeviceClient()
    @JvmStatic fun getP2pClient(context: Context?) = P2pClient()
    @JvmStatic fun getSensorClient(context: Context?) = SensorClient()
    @JvmStatic fun getWearEngineClient(context: Context?, listener: ServiceConnectionListener?) = WearEngineClient(listener)
}

object WearStandIn {
    @JvmStatic var device: Device? = null
    @JvmStatic var pingCode = 202
    @JvmStatic var sensors: List<Sensor> = listOf(Sensor(2))
    @JvmStatic var onPhoneMessage: ((String) -> Unit)? = null
    @JvmStatic val sent: MutableList<String> = CopyOnWriteArrayList()

    internal val receivers = CopyOnWriteArrayList<Receiver>()
    internal val readers = CopyOnWriteArrayList<SensorReadCallback>()
    internal val callbacks = Executors.newCachedThreadPool { Thread(it, "wear-standin").apply { isDaemon = true } }
    private val inbox = Executors.newSingleThreadExecutor { Thread(it, "wear-standin-inbox").apply { isDaemon = true } }

    @JvmStatic fun watchSends(text: String) = receivers.forEach { inbox.execute { it.onReceiveMessage(Message(1, text.encodeToByteArray())) } }
    @JvmStatic fun sensorSends(type: Int, values: FloatArray) = readers.forEach { inbox.execute { it.onReadResult(0, DataResult(Sensor(type), values)) } }

    internal fun isWatch(d: Device?) = d != null && d === device
}
