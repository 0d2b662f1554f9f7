/*
 * Keeps a single process-wide BLE peripheral connection and passes its connection events and
 * notification data to registered listeners. A connection starts in one of three ways: a scan
 * filtered by address, a scanned device, or a raw address. Peripheral events pass through
 * oldConnectCallback into the notify helpers. These post connectStatus, send the target and
 * version commands on success, resolve the one-shot bleSearchConnectListener, and then loop over
 * connectCallbacks. A HandlerThread handler runs the 40 s connect-timeout check, which calls
 * realConnect; realConnect probes with a heart-rate request and destroys the peripheral if no
 * reply comes. All write and request methods forward to the current peripheral and do nothing when
 * it is null.
 */
package com.elletor.hooroodance.ble

import com.elletor.watch.contants.BleCommandConstants
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import cn.privonia.ble.central.CentralManager
import cn.privonia.ble.exception.BLEException
import cn.privonia.ble.peripheral.ConnectionState
import cn.privonia.ble.peripheral.Peripheral
import cn.privonia.ble.peripheral.callback.ConnectStateCallback
import cn.privonia.ble.peripheral.callback.WriteCallback
import cn.privonia.ble.scanner.ScanDevice
import cn.privonia.ble.scanner.callback.ScanCallback
import com.example.ext.logE
import com.example.ext.logI
import com.elletor.hooroodance.base.LocalSave
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.utils.BleSearchConnectListener
import com.elletor.watch.ext.BooleanExt
import com.elletor.watch.ext.OtherWise
import com.elletor.watch.ext.Success
import com.elletor.watch.ext.concatAll
import com.elletor.watch.ext.toByteBig
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object BleHelper {

    /**
     * Set only after a connect overload's validation passes; replaceBtDevice overwrites it with
     * the new peripheral's address, which may be null.
     */
    private var address: String? = null
    /**
     * Listener for one connect attempt: every success and failure path calls it once and then sets
     * it to null, so later events from the same peripheral do not reach it.
     */
    internal var bleSearchConnectListener: BleSearchConnectListener? = null
    /**
     * While true, both connect overloads return before creating a peripheral.
     */
    var userIntercept = false

    /**
     * Replaced only by connect and replaceBtDevice, and nulled by destroy; every forwarding method
     * below becomes a no-op while it is null.
     */
    var peripheral: BlePeripheral? = null
        private set

    /**
     * Passed to every BlePeripheral created here; the third UUID is the same string
     * dataReceiverCallBack compares against to route packets into ShDataReceiver.
     */
    private val uuidServices: MutableList<Triple<UUID, UUID, UUID>> = mutableListOf(
        Triple(
            UUID.fromString("00030001-0000-2000-8000-00805f9b0200"),
            UUID.fromString("00030002-0000-2000-8000-00805f9b0200"),
            UUID.fromString("00030003-0000-2000-8000-00805f9b0200")
        )
    )

    /**
     * Returns the live mutable list, so a caller that edits it changes what later BlePeripheral
     * instances receive.
     */
    fun getUuidServices() = uuidServices

    /**
     * Always updated with postValue, because scan callbacks, BLE callbacks and the handler thread
     * all write it off the main thread.
     */
    val connectStatus: MutableLiveData<ConnectionState> = MutableLiveData(ConnectionState.CONNECT_IDLE)
    /**
     * Each new status builds a fresh liveData block that emits once: true only for
     * CONNECT_CONNECTED, false for IDLE, CONNECTING, FAILURE or DISCONNECTED.
     */
    val connected: LiveData<Boolean> = connectStatus.switchMap { status ->
        liveData {
            logE("设备发生了变化")
            emit(status == ConnectionState.CONNECT_CONNECTED)
        }
    }

    /**声明一个心跳*/
    private val HEARTTIME: Long = 6000L

    /**心跳*/
    internal val HEART_MSG_WAHT = 999

    /**连接时间监听*/
    internal val CONNECT_TIME_WATH = 1000

    /**连接时间*/
    private val CONNECT_TIME_OUT:Long=1000*40.toLong()

    /**
     * Reset to 0 by disconnect, by any packet on the notify UUID, and after a successful
     * realConnect probe.
     */
    internal val heartValue: AtomicInteger = AtomicInteger()

    /**
     * False when no peripheral is set.
     */
    fun isConnect(): Boolean {
        return peripheral?.isConnected() ?: false
    }

    // 心跳设置
    private val heartHandle: Handler by lazy {
        // The thread is created and started on first use of heartHandle, before the Handler is
        // bound to its looper; heartbeat and timeout messages then share this one thread for the
        // life of the object.
        val handlerThread = HandlerThread("BleHelperHeartHandle")
        handlerThread.start()
        object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == HEART_MSG_WAHT) {

                } else if (msg.what == CONNECT_TIME_WATH) {
                    // 连接超时后检查是否真正连上，未连上则按失败处理
                    if (!realConnect()){
                        // Reached 40 s after connect when realConnect returns false, which covers
                        // both never connecting and a failed probe. Pending messages are dropped,
                        // the listener gets -100 once and is cleared, and the peripheral is
                        // released.
                        clearHeart()
                        BleHelper.bleSearchConnectListener?.fail(-100)
                        BleHelper.bleSearchConnectListener=null
                        destroy()
                    }
                }
            }
        }
    }

    fun startHeart() {
        // Queues one message 6000 ms ahead without removing earlier ones, so two calls queue two.
        heartHandle.sendEmptyMessageDelayed(HEART_MSG_WAHT, HEARTTIME)
    }

    fun clearHeart() {
        // A null token removes every pending message on this handler, including the
        // connect-timeout check scheduled by connect.
        heartHandle.removeCallbacksAndMessages(null)
    }

    /**
     * Leaves exactly one heartbeat pending, but also cancels any pending connect-timeout check.
     */
    fun removeAndStartHeart() {
        clearHeart()
        startHeart()
    }

    //--------------------------------------------------------------------------------------------------------
    /**
     * 通过配对地址连接*/
    fun connectByAddress(address: String, blelis: BleSearchConnectListener?=null) {
        // Old scanning and the old link are torn down and timers cancelled before the new listener
        // is stored and the filtered scan starts.
        ScannerManager.stopScan()
        disconnect()
        bleSearchConnectListener=blelis
        clearHeart()
        ScannerManager.startScanShAd(
            null,
            address,
            object : ScanCallback() {
                override fun onScanStarted() {
                    // Status becomes CONNECTING when scanning starts, before any device is found.
                    connectStatus.postValue(ConnectionState.CONNECT_CONNECTING)
                }

                override fun onScanning(result: ScanDevice?) {
                    // Each reported device goes straight to connect, which stops the scan before
                    // connecting.
                    result?.let {
                        bleSearchConnectListener?.searchSuccess()
                        clearHeart()
                        connect(it, bleSearchConnectListener)
                    }
                }

                override fun onScanFinished(scanResultList: MutableList<ScanDevice>?) {
                    // Only a null or empty result list counts as failure here; when devices were
                    // found, the outcome comes from the connect callbacks instead.
                    if (scanResultList.isNullOrEmpty()){
                        connectStatus.postValue(ConnectionState.CONNECT_FAILURE)
                        clearHeart()
                        bleSearchConnectListener?.fail(-100)
                        bleSearchConnectListener=null
                    }
                }

                override fun onScanFailed(errorCode: Int) {
                    connectStatus.postValue(ConnectionState.CONNECT_FAILURE)
                    clearHeart()
                    bleSearchConnectListener?.fail(errorCode)
                    bleSearchConnectListener=null
                }
            })
    }


    /**
     * 通过扫描到的蓝牙配对*/
    fun connect(scanDevice: ScanDevice,bleTempLis:BleSearchConnectListener?=null){
        ScannerManager.stopScan()
        disconnect()
        // Scheduled before the address checks, so the 40 000 ms (1000 * 40) check stays pending
        // even when this method returns early.
        heartHandle.sendEmptyMessageDelayed(CONNECT_TIME_WATH,CONNECT_TIME_OUT)
        bleSearchConnectListener=bleTempLis
        // Rejects blank addresses, addresses without a colon, and every call while userIntercept
        // is set.
        if (scanDevice.address.isNullOrBlank() || scanDevice.address.contains(':').not() || userIntercept) return
        BleHelper.address = scanDevice.address
        // The old peripheral is dropped before the new one is built, and addOldLis attaches both
        // shared callbacks before connect() so no early event is missed.
        destroy()
        peripheral = BlePeripheral(scanDevice, uuid_services = uuidServices)
        peripheral?.let {
            addOldLis(it, false)
        }
        peripheral?.connect()
    }

    /**
     * 通过地址配对*/
    fun connect(address: String) {
        ScannerManager.stopScan()
        // Unlike the ScanDevice overload, this one leaves bleSearchConnectListener untouched and
        // schedules no timeout check.
        if (address.isNullOrBlank() || address.contains(':').not() || userIntercept) return
        BleHelper.address = address
        destroy()
        peripheral = BlePeripheral(address, uuid_services = uuidServices)
        peripheral?.let {
            addOldLis(it, false)
        }
        peripheral?.connect()
    }

    /**
     * 替换蓝牙设备
     * @param bluetoothDevice 蓝牙设备*/
    suspend fun replaceBtDevice(bluetoothDevice: BlePeripheral?) {
        // After teardown and a 500 ms pause it adopts the given peripheral, then replays its state
        // through oldConnectCallback. If it is connected, onConnectSuccess with status 18 posts
        // CONNECTED and resends target and version. Otherwise, including when it is null,
        // onDisConnected with status 19 posts DISCONNECTED.
        destroy()
        delay(500)
        address = bluetoothDevice?.address
        peripheral = bluetoothDevice
        bluetoothDevice?.let {
            addOldLis(it, false)
        }
        if (peripheral!=null&&peripheral?.isConnected() == true) {
            logI("连接了重走监听器")
            oldConnectCallback.onConnectSuccess(peripheral!!,18)
        }else{
            logI("断开了重走监听器")
            oldConnectCallback.onDisConnected(false,peripheral?.address,19)
        }

    }

    /**
     * 销毁蓝牙
     * */
    fun destroy() {
        // disconnect runs first so the data receiver is detached while peripheral is still set.
        BleHelper.disconnect()
        peripheral = null
    }

    /**
     * 蓝牙断开连接
     */
    fun disconnect() {
        try {
            // Any Throwable during teardown is swallowed so callers can always reach the following
            // steps.
            heartValue.set(0)
            dataReceiverCallBack?.let {
                peripheral?.removeDataReceiverCallBack(it)
            }
            peripheral?.disconnect()
        } catch (t: Throwable) {
        }
    }

    //----------------------------------------------------------
    /**数据接收的回调*/
    private val dataReceiverCallBack: DataReceiverCallBack by lazy {
        // One lazily created instance is shared by every peripheral, so removeDataReceiverCallBack
        // can find the same object later.
        object : DataReceiverCallBack {
            override fun receiver(notifyUUID: String, data: ByteArray) {
                // Only packets on the notify UUID reset heartValue and are parsed by
                // ShDataReceiver; packets from every UUID then go to the registered callbacks.
                if ("00030003-0000-2000-8000-00805f9b0200" == notifyUUID) {
                    heartValue.set(0)
                    ShDataReceiver.shData(data)
                }
                try {
                    // An exception thrown by one callback ends the loop, so callbacks later in the
                    // list miss that packet.
                    for (i in dataReceiverCallBacks.indices) {
                        dataReceiverCallBacks[i].receiver(notifyUUID,data)
                    }
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }

    /**添加一个监听器*/
    private fun addOldLis(peripheral: BlePeripheral, isClean: Boolean = false) {
        // isClean = true detaches both shared callbacks, and false attaches them; every caller in
        // this object passes false.
        val dataExt: BooleanExt<Unit> = if (isClean) {
            peripheral.removeDataReceiverCallBack(dataReceiverCallBack)
            Success(Unit)
        } else OtherWise
        when (dataExt) {
            is Success -> dataExt.data
            OtherWise -> peripheral.addDataReceiverCallBack(dataReceiverCallBack)
        }
        val connectExt: BooleanExt<Unit> = if (isClean) {
            peripheral.removeConnectCallback(oldConnectCallback)
            Success(Unit)
        } else OtherWise
        when (connectExt) {
            is Success -> connectExt.data
            OtherWise -> peripheral.addConnectCallback(oldConnectCallback)
        }
    }

    //---------------------------------------------------------------------------------------------
    /**蓝牙连接回调*/
    private val oldConnectCallback: ConnectStateCallback = object : ConnectStateCallback() {

        override fun onStartConnect() {
            logI("onStartConnect")
            notifyStartConnect()
        }

        override fun onConnectFail(bleException: BLEException?) {
            logI("onConnectFail")
            clearHeart()
            notifyConnectFail(bleException)
        }

        override fun onConnectSuccess(peripheral: Peripheral, status: Int) {
            logI("onConnectSuccess")
            // The heartbeat is started before listeners are notified, so it is pending by the time
            // they act.
            startHeart()
            notifySuccess(peripheral, status)
        }

        override fun onDisConnected(
            isActiveDisConnected: Boolean,
            device_Mac: String?,
            status: Int
        ) {
            logI("onDisConnected")
            clearHeart()
            notifyDisConnect(isActiveDisConnected, device_Mac, status)
        }
    }

    /** 断开成功回调*/
    private fun notifyDisConnect(
        isActiveDisConnected: Boolean,
        device_Mac: String?,
        status: Int
    ) {
        connectStatus.postValue(ConnectionState.CONNECT_DISCONNECTED)
        try {
            for (i in connectCallbacks.indices) {
                connectCallbacks[i].onDisConnected(isActiveDisConnected, device_Mac, status)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /** 连接成功回调*/
    private fun notifySuccess(peripheral: Peripheral, status: Int) {
        // Order on success: post CONNECTED, send the target command, request the version, resolve
        // and clear the one-shot listener, then notify registered callbacks.
        connectStatus.postValue(ConnectionState.CONNECT_CONNECTED)
        sendTargetToDevice()
        sendVersion()
        bleSearchConnectListener?.connectSuccess()
        bleSearchConnectListener=null
        try {
            for (i in connectCallbacks.indices) {
                connectCallbacks[i].onConnectSuccess(peripheral, status)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**  连接失败回调*/
    private fun notifyConnectFail(bleException: BLEException?) {
        connectStatus.postValue(ConnectionState.CONNECT_FAILURE)
        // Uses code 1000 when there is no exception.
        bleSearchConnectListener?.fail(bleException?.code ?: 1000)
        bleSearchConnectListener=null
        try {
            for (i in connectCallbacks.indices) {
                connectCallbacks[i].onConnectFail(bleException)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /** 开始连接回调*/
    private fun notifyStartConnect() {
        connectStatus.postValue(ConnectionState.CONNECT_CONNECTING)
        try {
            for (i in connectCallbacks.indices) {
                connectCallbacks[i].onStartConnect()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    //---------------------------------------------------------------------------------------------
    /*蓝牙连接状态回调*/
    private val connectCallbacks = ArrayList<ConnectStateCallback>()

    /*蓝牙数据接受回调*/
    private val dataReceiverCallBacks = ArrayList<DataReceiverCallBack>()

    /**
     * Synchronized on BleHelper; adding the same instance twice keeps one entry.
     */
    @Synchronized
    fun addConnectCallback(callback: ConnectStateCallback) {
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

    private fun getShHeard(data: ByteArray): ByteArray {
        // Returns a new array holding the DEFAULT_HEAD_CMD byte followed by data.
        return ByteUtil.concatAll(byteArrayOf(BleCommandConstants.DEFAULT_HEAD_CMD.toByte()), data)
    }

    /**
     * 写指令到蓝牙
     * @param writeCallback 蓝牙写入的回调 可以是空*/
    fun writeSh(data: ByteArray, writeCallback: WriteCallback? = null) {
        peripheral?.writeSh(data, writeCallback)
    }

    /**
     * 写入
     * */
    fun requestShHexVoid(requestParam: ByteArray) {
        peripheral?.requestShHexVoid(requestParam)
    }


    /**
     * 陀螺仪开关
     * @param boolean true开始 false关闭*/
    fun openOrCloseTuoluoyi(boolean: Boolean) {
        peripheral?.openOrCloseTuoluoyi(boolean)
    }

    /**
     * 振动请求
     * */
    fun reqVibrate() {
        peripheral?.reqVibrate()
    }

    //---------------------------------------------------------------------------------------------

    /**
     * 获取版本号
     * */
    fun sendVersion() {
        // A three-byte request: CMD_VERSION_NEW, 1, 1.
        peripheral?.requestShHexVoid(byteArrayOf(BleCommandConstants.CMD_VERSION_NEW.toByte(), 1, 1))
    }

    fun sendTargetToDevice() {
        // Kotlin encodes uid as UTF-8. The packet is 0x21, a one-byte length (uid bytes + 8 for
        // the two 4-byte fields), targetCal, targetTime, then the uid. For example, a 10-byte uid
        // gives a length byte of 18 and 20 bytes in total.
        val uidByte = LoginManager.uid.toByteArray()
        logE(LoginManager.uid, "手机发送的token")
        peripheral?.requestShHexVoid(
            byteArrayOf(0x21).concatAll(
                uidByte.size.plus(8).toByteBig(1),
                LocalSave.targetCal.toByteBig(4),
                LocalSave.targetTime.toByteBig(4),
                uidByte
            ))
    }

    /**
     * 游戏开启
     * */
    fun startGame(gameType: Int) {
        // toByte keeps the low 8 bits of gameType, so 258 is sent as 2.
        requestShHexVoid(byteArrayOf(BleCommandConstants.CMD_GAME_READY.toByte(), 0x1, gameType.toByte()))
    }

    fun requestShHex(requestParam: ByteArray): ByteArray? {
        return peripheral?.requestShHex(requestParam)
    }

    fun requestShHex(requestParam: ByteArray, time: Long): ByteArray? {
        return peripheral?.requestShHex(requestParam, time)
    }

    /**
     * Returns false without probing when not connected. Otherwise it restarts the heartbeat and
     * sends a heart-rate request with 2000. A null or empty reply destroys the peripheral; any
     * bytes reset heartValue and restart the heartbeat again.
     */
    fun realConnect(): Boolean {
        var realRequestSucess=false
        if (isConnect()){
            removeAndStartHeart()
            val byteArray=requestShHex(BleRequestHelper.getHeartRate(),2000)
            realRequestSucess=byteArray!=null&& byteArray.isNotEmpty()
            if (realRequestSucess){
                heartValue.set(0)
                removeAndStartHeart()
            }else {
                destroy()
            }
        }
        return realRequestSucess
    }

    suspend fun realConnectSuspend(): Boolean {
        // requestShHex returns its reply directly, so the wait runs on an IO thread instead of the
        // caller's.
        return withContext(Dispatchers.IO){
            realConnect()
        }
    }

    fun isBleEnable(): Boolean {
        // Reads the adapter state from the CentralManager singleton.
        return CentralManager.getInstance().isBluetoothEnable
    }
}
