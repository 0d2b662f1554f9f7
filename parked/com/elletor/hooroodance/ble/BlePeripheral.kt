package com.elletor.hooroodance.ble

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import cn.privonia.ble.central.CentralManager
import cn.privonia.ble.exception.BLEException
import cn.privonia.ble.peripheral.ConnectionState
import cn.privonia.ble.peripheral.Peripheral
import cn.privonia.ble.peripheral.callback.ConnectStateCallback
import cn.privonia.ble.peripheral.callback.MtuChangedCallback
import cn.privonia.ble.peripheral.callback.NotifyCallback
import cn.privonia.ble.peripheral.callback.WriteCallback
import cn.privonia.ble.scanner.ScanDevice
import com.blankj.utilcode.util.ThreadUtils
import com.example.ext.logE
import com.example.ext.logI
import com.elletor.watch.base.ext.isNull
import com.elletor.watch.ext.split
import com.elletor.watch.ext.toHex
import com.elletor.watch.scope.AndroidScope
import java.util.UUID
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

class BlePeripheral :  Peripheral {

    var isInit = false

    constructor(device: BluetoothDevice, uuid_services: MutableList<Triple<UUID, UUID, UUID>>) : super(device) {
        this.uuid_services = uuid_services
    }

    constructor(device: ScanDevice?, uuid_services: MutableList<Triple<UUID, UUID, UUID>>) : super(device) {
        this.uuid_services = uuid_services
    }

    constructor(address: String, uuid_services: MutableList<Triple<UUID, UUID, UUID>>) : super(address) {
        this.uuid_services = uuid_services
    }

    //region 连接状态回调
    internal var notifyJob: Job? = null
    protected val connectCallbacks: MutableList<ConnectStateCallback> = ArrayList()
    internal val MS_TO_NOTIFY = 1000
    private val notifyScope = AndroidScope()
    internal val requestCallbackMap: ConcurrentSkipListMap<String, OnBleRequestHexListener> by lazy {
        ConcurrentSkipListMap()
    }
    internal var uuid_services: MutableList<Triple<UUID, UUID, UUID>> = mutableListOf()

    inner class MyOtherHandle(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MS_TO_NOTIFY) {
                val peripheral = msg.obj as Peripheral
                notifyJob?.cancel()
                notifyJob = notifyScope.launchJob {
                    uuid_services.forEach {
                        // Services are enabled one at a time in list order; the first failure
                        // disconnects and ends the job, so success is never reported.
                        if (!notifyUuid(it.first.toString(), it.third.toString())) {
                            disconnect()
                            throw RuntimeException("notify fail")
                        }
                    }
                    // Status 18 is what listeners receive after the notify path; the direct path
                    // passes the original status.
                    notifySuccess(peripheral, 18)
                }

            }
        }
    }

    internal val myOtherHandle: MyOtherHandle by lazy {
        // One dedicated thread serves this handler for the object's lifetime; it is created on
        // first use.
        val handlerThread = HandlerThread("ble Per")
        handlerThread.start()
        MyOtherHandle(handlerThread.looper)
    }

    private val connectCallback: ConnectStateCallback by lazy {
        object : ConnectStateCallback() {
            override fun onStartConnect() {
                notifyStartConnect()
            }

            override fun onConnectFail(exception: BLEException?) {
                notifyJob?.cancel()
                notifyConnectFail(exception)
            }

            override fun onConnectSuccess(peripheral: Peripheral?, status: Int) {
                notifyJob?.cancel()
                if (uuid_services.isEmpty()) {
                    notifySuccess(peripheral, status)
                } else {
                    // A 200 ms delay passes before notifications are enabled on the handler
                    // thread; with no services listed, success is reported at once.
                    myOtherHandle.sendMessageDelayed(myOtherHandle.obtainMessage(MS_TO_NOTIFY, peripheral), 200)

                }
                // The MTU request runs alongside notification setup; a failure disconnects even
                // after success may have been reported.
                peripheral?.apply {
                    setMtu(
                        244,
                        object : MtuChangedCallback() {
                            override fun onSetMTUFailure(exception: BLEException?) {
                                logE(exception?.message, "异常")
                                this@BlePeripheral.disconnect()
                            }

                            override fun onMtuChanged(mtu: Int) {
                                logE("mtu onMtuChanged $mtu")
                            }
                        }
                    )
                }
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, address: String?, status: Int) {
                notifyDisConnect(isActiveDisConnected, address, status)
            }
        }
    }

    @Synchronized
    fun addConnectCallback(callback: ConnectStateCallback) {
        // Duplicates are ignored, so a listener is called once per event.
        if (!connectCallbacks.contains(callback)) {
            connectCallbacks.add(callback)
        }
    }

    @Synchronized
    fun removeConnectCallback(callback: ConnectStateCallback) {
        if (connectCallbacks.contains(callback)) {
            connectCallbacks.remove(callback)
        }
    }

    internal fun notifyDisConnect(isActiveDisConnected: Boolean, address: String?, status: Int) {
        // Any disconnect clears isInit, so isConnected turns false until notifications are set up
        // again.
        isInit = false
        try {
            // An exception in one listener stops delivery to the rest; it is only printed.
            for (index in 0 until connectCallbacks.size) {
                connectCallbacks[index].onDisConnected(isActiveDisConnected, address, status)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    internal fun notifySuccess(peripheral: Peripheral?, status: Int) {
        isInit = true
        try {
            for (index in 0 until connectCallbacks.size) {
                connectCallbacks[index].onConnectSuccess(peripheral, status)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    internal fun notifyConnectFail(exception: BLEException?) {
        isInit = false
        try {
            for (index in 0 until connectCallbacks.size) {
                connectCallbacks[index].onConnectFail(exception)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    internal fun notifyStartConnect() {
        try {
            for (index in 0 until connectCallbacks.size) {
                connectCallbacks[index].onStartConnect()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun isConnected(): Boolean {
        // Both the link state and isInit must be set; isInit is set only after notifySuccess, so a
        // linked but not yet notified device reports false.
        return connectState == ConnectionState.CONNECT_CONNECTED && isInit
    }

    //endregion
    //region 通知特征以硬件回调
    override fun disconnect() {
        // Cancelling the job and clearing queued handler messages stops a pending setup from
        // enabling notifications after disconnect.
        notifyJob?.cancel()
        clearCharacterCallback()
        myOtherHandle.removeCallbacksAndMessages(null)
        super.disconnect()

    }

    fun connect() {
        // When already connected, notification setup is rerun on the handler thread instead of
        // opening a new link.
        if (isConnected()) {
            mConnectState = ConnectionState.CONNECT_CONNECTED
            myOtherHandle.sendMessage(myOtherHandle.obtainMessage(MS_TO_NOTIFY, this))
            return
        }
        isInit = false
        notifyStartConnect()
        connect(false, connectCallback)
    }

    internal val dataReceiverCallBacks: MutableList<DataReceiverCallBack> = mutableListOf()

    @Synchronized
    fun addDataReceiverCallBack(callback: DataReceiverCallBack) {
        if (!dataReceiverCallBacks.contains(callback)) {
            dataReceiverCallBacks.add(callback)
        }
    }

    @Synchronized
    fun removeDataReceiverCallBack(callback: DataReceiverCallBack) {
        if (dataReceiverCallBacks.contains(callback)) {
            dataReceiverCallBacks.remove(callback)
        }
    }

    internal fun getCmdKey(callBackCmd: ByteArray): String {
        return callBackCmd.run {
            // An empty command gives an empty key, which means no reply is expected.
            if (isEmpty()) {
                ""
            } else {
                "hex_${toHex()}"
            }
        }
    }

    private fun addRequestCallback(callBackCmd: String, callback: OnBleRequestHexListener?) {
        callBackCmd.apply {
            // Any earlier listener for the same key is replaced, so two concurrent requests with
            // the same command byte cannot both get a reply.
            if (isBlank()) {
                return
            }
            removeRequestCallback(this)
        }
        // A null listener only clears the old entry.
        if (callback.isNull() || callBackCmd.isEmpty()) {
            return
        }
        requestCallbackMap[callBackCmd] = callback!!
    }

    internal fun removeRequestCallback(callBackCmd: String) {
        if (callBackCmd.isNotEmpty() && requestCallbackMap.containsKey(callBackCmd)) {
            requestCallbackMap.remove(callBackCmd)
        }
    }

    internal val dataReceiverCallBack: DataReceiverCallBack by lazy {

        object : DataReceiverCallBack {


            override fun receiver(notifyUUID: String, data: ByteArray) {
                try {
                    val bytes = ByteUtil.parse(notifyUUID, data)

                    if (bytes != null) {
                        // The key comes from the first byte of the parsed frame; requestShHex
                        // registers requestParam[0], so a reply matches only when its first byte
                        // equals the command byte, e.g. a frame starting 0x05 gives "hex_" plus
                        // the hex of 0x05.
                        val mCallbackKey = getCmdKey(bytes.split(1)[0])
                        var needCallBack = true
                        // A matched pending request takes the frame alone; unmatched frames go to
                        // every registered receiver.
                        if (!requestCallbackMap.isEmpty() && requestCallbackMap.containsKey(mCallbackKey)) {
                            val callback = requestCallbackMap[mCallbackKey]
                            if (callback != null) {
                                // Removing before onSuccess makes each registered request answered
                                // at most once.
                                removeRequestCallback(mCallbackKey)
                                callback.onSuccess(bytes)
                                needCallBack = false
                            }

                        }
                        if (needCallBack) {
                            dataReceiverCallBacks.let {
                                for (index in 0 until it.size) {
                                    it[index].receiver(notifyUUID, bytes)
                                }
                            }
                        }

                    } else {
                        logI("解析数据失败")
                    }


                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

    }

    suspend fun notifyUuid(serviceUUID: String, notifyUUID: String): Boolean = suspendCancellableCoroutine {
        // Cancelling removes the notify callback for this characteristic so later data is not
        // routed here.
        it.invokeOnCancellation {
            removeNotifyCallback(notifyUUID)
        }
        // Guards against resuming twice when both success and failure callbacks fire.
        var resumed = false
        notify(
            serviceUUID,
            notifyUUID,
            object : NotifyCallback() {
                override fun onNotifySuccess() {
                    if (resumed.not()) {
                        resumed = true
                        it.resume(true)
                    }
                }

                override fun onNotifyFailure(exception: BLEException?) {
                    if (resumed.not()) {
                        resumed = true
                        it.resume(false)
                    }
                }

                // Incoming data from every enabled characteristic flows through the single shared
                // receiver.
                override fun onCharacteristicChanged(data: ByteArray?) {
                    data?.apply {
                        dataReceiverCallBack.receiver(notifyUUID, this)
                    }

                }
            }
        )
    }
    //endregion

    //region 读写操作
    fun writeSh(requestParam: ByteArray, writeCallback: WriteCallback?) {
        write(
            createWrite(
                1,
                "00030001-0000-2000-8000-00805f9b0200",
                "00030002-0000-2000-8000-00805f9b0200",
                getShHeard(requestParam),
                writeCallback ?: object : WriteCallback() {
                    override fun onWriteSuccess() {

                    }

                    override fun onWriteFailure(exception: BLEException?) {
                        logI("${exception.toString()}", "写入失败")
                    }
                }
            )
        )
    }


    private fun getShHeard(bytes: ByteArray): ByteArray {
        // Every frame gets the same one-byte header in front of the payload.
        return ByteUtil.concatAll(byteArrayOf(-86), bytes)
    }

    fun requestShHexVoid(requestParam: ByteArray) {
        // Timeout 0 and an empty reply key make this a fire-and-forget write that returns at once.
        realWrite(
            UUID.fromString("00030001-0000-2000-8000-00805f9b0200"),
            UUID.fromString("00030002-0000-2000-8000-00805f9b0200"),
            getShHeard(requestParam),
            byteArrayOf(),
            0
        )
    }

    /**
     * requestParam must be non-empty; its first byte is the reply key.
     */
    fun requestShHex(requestParam: ByteArray): ByteArray? {
        return realWrite(
            UUID.fromString("00030001-0000-2000-8000-00805f9b0200"),
            UUID.fromString("00030002-0000-2000-8000-00805f9b0200"),
            getShHeard(requestParam),
            byteArrayOf(requestParam[0]),
            CentralManager.getInstance().operateTimeout
        )
    }

    fun requestShHex(requestParam: ByteArray, timeout: Long): ByteArray? {
        return realWrite(
            UUID.fromString("00030001-0000-2000-8000-00805f9b0200"),
            UUID.fromString("00030002-0000-2000-8000-00805f9b0200"),
            getShHeard(requestParam),
            byteArrayOf(requestParam[0]),
            timeout
        )
    }

    private fun realWrite(serviceUuid: UUID, writeUuid: UUID, requestParam: ByteArray, callBackCmd: ByteArray, timeout: Long): ByteArray? {
        val cmdKey = getCmdKey(callBackCmd)
        // A blocking wait is refused on the main thread only when a reply key exists and a timeout
        // is set; fire-and-forget writes with timeout 0 may run anywhere.
        if (ThreadUtils.isMainThread() && cmdKey.isNotBlank() && timeout != 0L) {
            logI("有超时的不能在主线程发送数据")
            return null
        }
        var result: ByteArray? = null
        try {
            if (timeout != 0L) {

                // Capacity 1 holds one reply; put blocks if a second reply arrives before the
                // first is taken.
                val queue = LinkedBlockingQueue<ByteArray>(1)
                val callLis = object : OnBleRequestHexListener {
                    override fun onSuccess(bytes: ByteArray) {
                        queue.put(bytes)
                    }

                    override fun onError(bleException: BLEException?) {
                    }
                }
                // With no reply key, the write-success callback ends the wait with an empty array,
                // so the caller gets a non-null empty result instead of waiting out the timeout.
                var needCallBack = cmdKey.isNotBlank()
                if (needCallBack) {
                    // Registering before the write lets a reply that arrives at once find its
                    // listener.
                    addRequestCallback(getCmdKey(callBackCmd), callLis)
                }
                write(
                    createWrite(
                        1,
                        serviceUuid.toString(),
                        writeUuid.toString(),
                        requestParam,
                        object : WriteCallback() {
                            override fun onWriteSuccess() {
                                if (needCallBack.not()) {
                                    queue?.let {
                                        try {
                                            it.clear()
                                            it.put(byteArrayOf())
                                        } catch (e: Throwable) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                            }

                            override fun onWriteFailure(exception: BLEException?) {
                                logI("${exception.toString()}", "写入失败")
                                callLis.onError(exception)
                                try {
                                    // Failure ends the wait early with an empty array, so callers
                                    // cannot tell a failed write from a keyless success by
                                    // nullness alone.
                                    queue.put(byteArrayOf())
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                                removeRequestCallback(cmdKey)
                            }
                        }
                    )
                )
                // Null here means no reply, write success or failure arrived within timeout
                // milliseconds.
                result = queue.poll(timeout, TimeUnit.MILLISECONDS)
                if (result == null) {
                    logI("获取超时或者写入失败")
                }
                // The key is removed even after a reply, so a late reply for the same command goes
                // to the general receivers.
                removeRequestCallback(cmdKey)
            } else {
                write(
                    createWrite(
                        1,
                        serviceUuid.toString(),
                        writeUuid.toString(),
                        requestParam,
                        object : WriteCallback() {
                            override fun onWriteSuccess() {
                            }

                            override fun onWriteFailure(exception: BLEException?) {
                                logI("${exception.toString()}", "写入失败")
                            }
                        }
                    )
                )
            }
        } catch (e: Throwable) {
        }
        return result
    }
    //endregion

    //region 陀螺仪

    /**
     * 陀螺仪
     */
    fun openOrCloseTuoluoyi(open: Boolean) {
        requestShHexVoid(
            BleRequestHelper.openOrCloseTuoluoyi(
                open
            )
        )
        requestShHexVoid(
            BleRequestHelper.dataCalibration(
                if (open) {
                    // The calibration value depends on the open flag and is sent right after the
                    // on/off command, in that order.
                    21
                } else {
                    0
                },
                10
            )
        )
    }

    fun reqVibrate() {
        requestShHexVoid(
            BleRequestHelper.reqVibrate()
        )
    }

    //endregion
}
