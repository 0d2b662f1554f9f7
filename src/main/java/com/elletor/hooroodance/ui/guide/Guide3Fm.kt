/*
 * Walks one step of the device connection guide: a permission request leads to Bluetooth and
 * location checks, and those lead to an embedded QR camera view. A decoded code is read as a URI
 * whose MAC_DANCE query parameter drives a BLE scan and a connection attempt. On success the
 * device is stored in DeviceManager and the host activity opens the game. isConnecting,
 * peripheral, scanDevice, macResult and connectSuccess are shared by the parse step, the scan
 * callback, connectListener and onDestroy. Each fragment lifecycle callback is forwarded to
 * remoteView.
 */
package com.elletor.hooroodance.ui.guide

import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout

import cn.privonia.ble.exception.BLEException
import cn.privonia.ble.peripheral.Peripheral
import cn.privonia.ble.peripheral.callback.ConnectStateCallback
import cn.privonia.ble.scanner.ScanDevice
import cn.privonia.ble.scanner.callback.ScanCallback

import com.blankj.utilcode.util.ScreenUtils
import com.example.ext.logE
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.elletor.hooroodance.base.BaseFragment
import com.elletor.hooroodance.ble.BleDevice
import com.elletor.hooroodance.ble.BleHelper
import com.elletor.hooroodance.ble.BlePeripheral
import com.elletor.hooroodance.ble.DeviceManager
import com.elletor.hooroodance.ble.ScannerManager
import com.elletor.hooroodance.databinding.FmGuide3Binding
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.ext.runMain
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.startDelay
import com.elletor.watch.ext.toHex
import com.elletor.watch.ext.toast
import com.elletor.watch.utils.GpsUtils
import com.elletor.watch.utils.launcher.actions.enableBle
import com.elletor.watch.utils.launcher.actions.enableGps

class Guide3Fm : BaseFragment<BaseViewModel, FmGuide3Binding>() {

    /**
     * Handed to remoteView.onCreate when setCameraView builds the scan view.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Null until setCameraView runs; each call of setCameraView destroys the previous instance and
     * builds a new one.
     */
    internal var remoteView: RemoteView? = null

    override fun lazyLoadData() {
        super.lazyLoadData()
        UMengUtils.scanned()
    }

    /**
     * When true, the next onResume clears it and runs request() again.
     */
    private var checkPro: Boolean = false
    /**
     * Opens the camera only when both switches are on, and asks for the first one that is off,
     * Bluetooth before GPS. A yes recurses so the other switch is checked next; a no sends the
     * guide back a step. Example: both off gives enableBle, then a recheck, then enableGps, then a
     * recheck, then setCameraView.
     */
    private fun checkGpsAndBleSwitch() {
        val ble = BleHelper.isBleEnable()
        val gps = GpsUtils.isLocServiceEnable(requireContext())
        if (ble && gps) {
            setCameraView()
        } else if (!ble) {//开启蓝牙
            enableBle {
                if (it) {
                    checkGpsAndBleSwitch()
                } else {
                    (requireActivity() as? ConnectGuideAc)?.preStep()
                }
            }
        } else if (!gps) { //开启GPS
            enableGps {
                if (it) {
                    checkGpsAndBleSwitch()
                } else {
                    (requireActivity() as? ConnectGuideAc)?.preStep()
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    fun request() {
        XXPermissions.with(this)
            .permission(mutableListOf<String>().also {
                it.add(Permission.CAMERA)
                // The three Bluetooth runtime permissions exist only from API 31, so they are
                // requested only when SDK_INT is above 30. Camera and fine location are requested
                // on every version.
                if (Build.VERSION.SDK_INT > 30) {
                    it.add(Permission.BLUETOOTH_SCAN)
                    it.add(Permission.BLUETOOTH_CONNECT)
                    it.add(Permission.BLUETOOTH_ADVERTISE)
                }
                it.add(
                    Permission.ACCESS_FINE_LOCATION,
                )


            }.toTypedArray())
            .request(object : OnPermissionCallback {

                // A partial grant does nothing here; the refused permissions come through
                // onDenied.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        checkGpsAndBleSwitch()
                    }

                }

                // never means permanently refused: open the settings page and step back. Otherwise
                // ask again, which repeats until a full grant or a permanent refusal.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    if (never) {
                        toast("You have refused permission to obtain, please go to Settings to enable")
                        XXPermissions.startPermissionActivity(this@Guide3Fm, permissions)
                        (requireActivity() as? ConnectGuideAc)?.preStep()
                    } else {
                        request()
                    }
                }
            })
        remoteView?.onResume()
    }

    /**
     * Lazy so one instance exists; removeConnectCallback must receive the same object that
     * addConnectCallback registered.
     */
    private val connectListener: ConnectStateCallback by lazy {
        object : ConnectStateCallback() {
            override fun onStartConnect() {
                showLoad("Connecting Devices...")
            }

            /**
             * restartScan also clears isConnecting, so the next QR result is accepted.
             */
            override fun onConnectFail(exception: BLEException?) {
                toast("Connect Fail,Retry")

                restartScan()
                hideLoad()
            }


            /**
             * onDestroy nulls scanDevice, so a success that arrives afterwards is treated as a
             * failure and the peripheral is torn down.
             */
            override fun onConnectSuccess(peripheral: Peripheral?, status: Int) {
                isConnecting = false
                if (scanDevice == null) {
                    toast("Connect Fail,Retry")
                    destroy()
                    restartScan()
                    hideLoad()
                    return
                }
                // Keeps onDestroy from destroying the peripheral that is handed to BleHelper
                // below.
                connectSuccess = true
                scanDevice?.let {
                    // Stores address, name, the raw scan record as hex and the MAC taken from the
                    // QR code.
                    DeviceManager.addDevice(
                        BleDevice(
                            it.address,
                            it.name,
                            it.scanRecord.bytes.toHex(),
                            macResult
                        )
                    )
                }

                // hideLoad and openGame run only after replaceBtDevice, inside the lifecycle
                // scope.
                scopeLife {
                    BleHelper.replaceBtDevice(this@Guide3Fm.peripheral)

                    hideLoad()
                    (requireActivity() as? ConnectGuideAc)?.openGame()
                }
            }

            /**
             * Any disconnect hides the loader and resumes QR scanning.
             */
            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                address: String?,
                status: Int
            ) {
                hideLoad()
                restartScan()
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.tvClickHere.onClick {
            (requireActivity() as? ConnectGuideAc)?.showTipsDia(3)
        }
    }

    /**
     * 打开自定义扫描界面
     */
    private fun setCameraView() {
        // Tearing down the old view first keeps repeated calls from stacking two camera views in
        // the container.
        if (remoteView != null) {
            remoteView!!.onDestroy()

            mBind.camera.removeAllViews()
        }

        var  scanFrameSize = mBind.scanRectView.width

        // 设置扫描区域，可以不设置，不设置默认为居中的矩形区域
        val rect = Rect()

        // The box spans the full screen width and app height, so a code anywhere in view is
        // decoded; on a 1080 by 2200 screen it is Rect(0, 0, 1080, 2200).
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getAppScreenHeight()
        rect.left =
            0

        rect.right =
            width
        rect.top =
            0
        rect.bottom =
            height


// 在原有界面布局中增加扫码布局
        var params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Restricted to QR codes.
        remoteView = RemoteView.Builder()
            .setContext(activity)
            .setBoundingBox(rect)
            .setFormat(HmsScan.QRCODE_SCAN_TYPE)
            .build()

        // Only the first result is used, and only when its originalValue is not empty.
        remoteView?.setOnResultCallback(
            OnResultCallback { result ->

                if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                        result[0].originalValue
                    )
                ) {
                    parseResult(result[0].originalValue)
                }
            }
        )
        // 开始扫描


        remoteView?.onCreate(savedInstanceState)
        mBind.camera.addView(remoteView, params)


    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        // A pending recheck reruns the permission flow after returning, for example from the
        // settings page.
        if (checkPro) {
            checkPro = false
            request()
        }
        remoteView?.onResume()

    }


    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    /**
     * scanDevice is nulled first so a late onConnectSuccess fails its check. The peripheral is
     * destroyed only if it was not handed over on success.
     */
    override fun onDestroy() {
        scanDevice = null
        ScannerManager.stopScan()
        peripheral?.removeConnectCallback(connectListener)
        if (!connectSuccess) {
            destroy()
        }
        remoteView?.onDestroy()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    private fun parseResult(result: String?) {
        result?.run { logE("结果") }
        if (isConnecting) {
            return
        }
        remoteView?.pauseContinuouslyScan()
        UMengUtils.wearScanNumber()
        kotlin.runCatching {

            Uri.parse(result).getQueryParameter("MAC_DANCE")!!
        }.onSuccess {
            UMengUtils.wearScan()
            macResult = it
            (requireActivity() as ConnectGuideAc).mShowDia.setCancelable(false)
            (requireActivity() as ConnectGuideAc).mShowDia.setCanceledOnTouchOutside(false)
            showLoad("Searching for devices...")
            it.logE("mac")
            // Set before scanning so later QR results are ignored by the guard above.
            isConnecting = true
            scanAndConnect(it)
        }.onFailure {
            isConnecting = false
            toast("Please scan HoorooDance App QR code")
            restartScan()
        }


    }

    /**
     * Clears isConnecting at once, then resumes continuous scanning on the main thread after
     * startDelay(1000).
     */
    internal fun restartScan() {
        scopeLife {
            isConnecting = false
            runMain {
                remoteView?.resumeContinuouslyScan()
            }.startDelay(1000).await()

        }
    }

    /**
     * True from a parsed MAC until restartScan runs or the connection succeeds.
     */
    internal var isConnecting = false


    /**
     * 扫描连接
     *
     * @param mac String
     */
    private fun scanAndConnect(mac: String) {
        // The scan receives the MAC from the QR code; the first argument is null.
        ScannerManager.startScanShAd(null, mac, object : ScanCallback() {
            override fun onScanStarted() {
            }

            // Each reported device replaces the current peripheral: the old listener is detached,
            // the old peripheral destroyed, and a new one is built and connected.
            override fun onScanning(result: ScanDevice?) {
                "搜索到设备".logE()
                result?.let {
                    scanDevice = it
                    this@Guide3Fm.peripheral?.removeConnectCallback(connectListener)
                    this@Guide3Fm.peripheral?.destroy()
                    this@Guide3Fm.peripheral =
                        BlePeripheral(scanDevice, BleHelper.getUuidServices())
                    this@Guide3Fm.peripheral?.addConnectCallback(connectListener)
                    this@Guide3Fm.peripheral?.connect()
                }
            }

            // An empty result means nothing matched; a non-empty one leaves the outcome to
            // connectListener.
            override fun onScanFinished(scanResultList: MutableList<ScanDevice>?) {
                if (scanResultList.isNullOrEmpty()) {
                    restartScan()
                    hideLoad()
                }
            }

            // Tears down any half-made connection before scanning for codes again.
            override fun onScanFailed(errorCode: Int) {
                destroy()
                restartScan()
                toast("Unable to search for device，Retry")
                hideLoad()
            }
        })
    }

    /**
     * The listener is detached before destroy so the old peripheral's callbacks no longer reach
     * this fragment.
     */
    internal fun destroy() {
        peripheral?.removeConnectCallback(connectListener)
        peripheral?.destroy()
    }

    internal var peripheral: BlePeripheral? = null

    /**
     * Set only in onConnectSuccess; read by onDestroy.
     */
    internal var connectSuccess = false

    internal var scanDevice: ScanDevice? = null


    /**
     * MAC from the last QR code that parsed, or empty until one does.
     */
    internal var macResult: String = ""
}
