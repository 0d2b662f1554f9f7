/*
 * Holds the single Wear Engine link to the watch as shared state. initDevice registers the service
 * listener, and on connect findDevice chooses a device, registers HwHelperReceiver and pings it.
 * The connected flag and connectLive are always set together through setConnect. Outgoing messages
 * are BaseHwBean as fastjson. Incoming ones go through handleReceiver, which first completes any
 * request waiting in HwHelperRequestCallbackMap for that code and then reacts to heartbeat and
 * sport codes.
 */
package com.elletor.hooroodance.hw

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elletor.hooroodance.base.App
import com.elletor.hooroodance.base.HwConstants
import com.elletor.hooroodance.base.LiveConstant
import com.elletor.hooroodance.bean.BaseHwBean
import com.elletor.hooroodance.room.RoomDb
import com.elletor.hooroodance.save.GameSave
import com.elletor.watch.ext.toFastJson
import com.elletor.watch.ext.toast
import com.example.ext.logE
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.wearengine.HiWear
import com.huawei.wearengine.auth.Permission
import com.huawei.wearengine.client.ServiceConnectionListener
import com.huawei.wearengine.device.Device
import com.huawei.wearengine.p2p.Message
import com.huawei.wearengine.p2p.PingCallback
import com.huawei.wearengine.sensor.Sensor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Wear Engine link to the watch: device, ping, messages, accelerometer and permissions.
 */
object HwHelper {
    /**
     * Clients are created on first use from App.mInstance, so the application must exist by then.
     */
    val authClient by lazy { HiWear.getAuthClient(App.mInstance) }
    val p2pClient by lazy { HiWear.getP2pClient(App.mInstance) }
    val deviceClient by lazy { HiWear.getDeviceClient(App.mInstance) }
    private val sensorClient by lazy { HwSensorClientProvider() }
    private val wearEngineClient by lazy { HwWearEngineClientProvider() }

    /**
     * These flags are written from Wear Engine callbacks and read on other threads. Volatile makes
     * each write visible, but related fields are not updated together atomically.
     */
    @Volatile
    var connectedDevice: Device? = null
    @Volatile
    var haveDevice = false
    @Volatile
    var isInstalled = false
    @Volatile
    private var connected = false
    /**
     * Starts false. postValue allows writes from any thread, and quick successive posts may reach
     * observers only as the last value.
     */
    val connectLive = MutableLiveData(false)

    var dataAcc: ((List<Float>) -> Unit)? = null
    private var accSensor: Sensor? = null

    /**
     * Empty string when no device is chosen.
     */
    val deviceName: String get() = connectedDevice?.name ?: ""

    val serviceConnectionListener = object : ServiceConnectionListener {
        override fun onServiceConnect() {
            findDevice()
        }

        // A disconnect only clears the flag. connectedDevice and haveDevice stay as they were
        // until reInit or the next findDevice.
        override fun onServiceDisconnect() {
            setConnect(false)
        }
    }

    /**
     * Reads the volatile flag directly, so the answer is current even before connectLive delivers
     * its posted value.
     */
    fun isConnect() = connected

    private fun setConnect(value: Boolean) {
        connected = value
        connectLive.postValue(value)
    }

    /**
     * Only a registration failure is handled here, by marking the link down.
     */
    fun initDevice() {
        wearEngineClient.registerServiceConnectionListener()
            .addOnFailureListener { setConnect(false) }
    }

    //清除后重新初始化
    fun reInit() {
        // State is cleared and the receiver unregistered before initDevice. This way findDevice's
        // new registerReceiver does not add HwHelperReceiver a second time.
        connectedDevice = null
        haveDevice = false
        isInstalled = false
        setConnect(false)
        p2pClient.unregisterReceiver(HwHelperReceiver)
        initDevice()
    }

    private fun findDevice() {
        // The last device that is connected and has sensorCapability 0 wins. For example, with [A,
        // B] both matching, B is chosen. With no match the link is marked down and no receiver or
        // ping is set up.
        deviceClient.commonDevice.addOnSuccessListener { devices ->
            val device = devices.lastOrNull { it.isConnected && it.sensorCapability == 0 }
            connectedDevice = device
            haveDevice = device != null
            if (device == null) {
                setConnect(false)
                return@addOnSuccessListener
            }
            p2pClient.registerReceiver(device, HwHelperReceiver)
            p2pClient.ping(device, object : PingCallback {
                override fun onPingResult(code: Int) {
                    // Any ping code other than 200 counts as installed and connected. A code of
                    // 200, or a failed ping call, leaves both false.
                    isInstalled = code != 200
                    setConnect(isInstalled)
                }
            }).addOnFailureListener {
                isInstalled = false
                setConnect(false)
            }
        }.addOnFailureListener { setConnect(false) }
    }

    /**
     * Delegates to the package-level function of the same name. The qualified name keeps the call
     * from resolving to this member and calling itself.
     */
    suspend fun realConnect() = com.elletor.hooroodance.hw.realConnect()

    suspend fun refreshConnectedDevice() = com.elletor.hooroodance.hw.refreshConnectedDevice()

    /**
     * Runs [block] once the Wear Engine permissions are held, asking for them if needed.
     */
    suspend fun openCheck(
        permissions: Array<Permission> = arrayOf(Permission.DEVICE_MANAGER),
        block: suspend () -> Unit
    ) {
        // When every permission is already held, no request is made. Otherwise the request's
        // result decides. block never runs if the permissions are still missing. An empty array
        // counts as all held.
        if (permissions.all { checkPermission(it) } || requestPermissionsSuspend(permissions)) {
            block()
        }
    }

    /**
     * The no-argument form checks only SENSOR.
     */
    suspend fun checkPermission() = checkPermission(Permission.SENSOR)

    /**
     * A failed check and a null result both count as not granted.
     */
    private suspend fun checkPermission(permission: Permission) = suspendCancellableCoroutine<Boolean> {
        authClient.checkPermission(permission)
            .addOnSuccessListener { granted -> it.resume(granted == true) }
            .addOnFailureListener { _ -> it.resume(false) }
    }

    /**
     * The qualified name is needed because this object has its own requestPermission overload.
     */
    suspend fun requestPermission() = com.elletor.hooroodance.hw.requestPermission(Permission.SENSOR)

    fun requestPermission(block: (Boolean) -> Unit) {
        // block receives the request's success value. On failure the error is logged and shown,
        // and block gets false.
        authClient.requestPermission(RequestPermissionCallback(OnSuccessListener { block(it) }), Permission.SENSOR)
            .addOnFailureListener {
                showErrorMsg(it)
                block(false)
            }
    }

    fun showErrorMsg(e: Exception) {
        e.logE("HwHelper")
        toast(e.message)
    }

    /**
     * The payload is the bean's fastjson text, encoded as UTF-8 by Kotlin's toByteArray.
     */
    private fun message(bean: BaseHwBean<*>) =
        Message.Builder().setPayload(bean.toFastJson().toByteArray()).build()

    private fun sendMsg(bean: BaseHwBean<*>) {
        // With no device the message is dropped silently. The send result is never awaited here.
        val device = connectedDevice ?: return
        p2pClient.send(device, message(bean), HwSendMsgCallback())
    }

    /**
     * Sends [bean] and blocks until the watch answers with code [cmd]; null or empty if none came.
     */
    fun setMsgWithCallBack(bean: BaseHwBean<*>, cmd: Int): String? {
        val device = connectedDevice ?: return null
        val linkBlock = LinkedBlockingQueue<String>()
        val callLis = HwSeedMsgCallListener(linkBlock)
        HwHelperRequestCallbackMap[cmd] = callLis
        p2pClient.send(device, message(bean), HwSeedMsgSendCallback(callLis, cmd, linkBlock))
            .addOnFailureListener { linkBlock.put("") }
        val result = linkBlock.poll(5, TimeUnit.SECONDS)
        // The entry is removed whether the call was answered, failed or timed out.
        removeRequestCallback(cmd)
        return result
    }

    fun removeRequestCallback(cmd: Int?) {
        if (cmd != null) HwHelperRequestCallbackMap.remove(cmd)
    }

    fun sendCheck() {
        // A heartbeat reply comes back through handleReceiver, which marks the link connected.
        sendMsg(BaseHwBean(HwConstants.CONNECT_HEART, 0))
    }

    fun openAccGsensor(open: Boolean) {
        // 1 turns the watch's accelerometer on and 0 turns it off.
        sendMsg(BaseHwBean(HwConstants.OPEN_GSENSOR, if (open) 1 else 0))
    }

    fun reqVibrate() {
        sendMsg(BaseHwBean(HwConstants.VIBRATE, 0))
    }

    /**
     * Feeds the watch accelerometer (sensor type 2) to [block].
     */
    fun asyncReadAcc(block: (List<Float>) -> Unit) {
        // The callback is stored before the device check, so it is set even when no read starts.
        dataAcc = block
        val device = connectedDevice ?: return
        sensorClient.getSensorList(device).addOnSuccessListener { sensors ->
            accSensor = sensors.firstOrNull { it.type == 2 }?.also {
                sensorClient.asyncRead(device, it, HwSensorReadCallbackProvider())
            }
        }
    }

    fun stopSensor() {
        val sensor = accSensor ?: return
        // Cleared first, so a repeated stop does nothing. The stop uses the current
        // connectedDevice, which may be null by now.
        accSensor = null
        sensorClient.stopAsyncRead(connectedDevice, sensor, HwSensorStopCallbackProvider())
    }

    /**
     * A message of the watch (or the game's own sport record): answers a waiting request, then acts
     * on its code.
     */
    fun handleReceiver(json: String) {
        // Invalid JSON is ignored. A missing code reads as 0 through getIntValue.
        val bean = runCatching { JSON.parseObject(json) }.getOrNull() ?: return
        val code = bean.getIntValue("code")
        // A waiting request is answered for any code, before the code-specific action below.
        HwHelperRequestCallbackMap[code]?.onSuccess(json)
        when (code) {
            HwConstants.CONNECT_HEART -> setConnect(true)
            // A sport message without a data object is skipped.
            HwConstants.SPORT_DATA -> saveSport(bean.getJSONObject("data") ?: return)
        }
    }

    //保存本次运动(时长、热量)
    private fun saveSport(data: JSONObject) {
        // Without a current game nothing is saved and no calorie value is posted.
        val item = GameSave.gameBannersItem ?: return
        val startTime = data.getLongValue("startTime")
        // Whole seconds, rounded down. For example, start 1000 and end 61500 give 60.
        val seconds = ((data.getLongValue("endTime") - startTime) / 1000).toInt()
        val calorie = data.getIntValue("calorie")
        LiveConstant.currentCalorieCost.postValue(calorie)
        RoomDb.targetGoals.save(calorie, seconds, item.gameType)
        // A null gnameEn is stored as "".
        RoomDb.healthHistory.save(
            calorie, seconds, 0, item.gnameEn.orEmpty(),
            item.gid, startTime, item.gameType
        )
    }
}
