/*
 * Asks for camera, Bluetooth and location permissions, makes sure Bluetooth and location services
 * are on, then shows an HMS ScanKit camera view that reads QR codes. A decoded code must be a URI
 * with a MAC_DANCE query parameter; that value is passed to ScannerManager, and each scan hit
 * replaces the current BlePeripheral and connects it through the shared connectListener.
 * isConnecting makes new results be ignored while a search or connection runs, and restartScan
 * clears it and resumes scanning a second later. On success the device is stored in DeviceManager,
 * handed to BleHelper and the screen closes.
 */
package com.elletor.hooroodance.ui

import android.graphics.Color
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
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.elletor.hooroodance.base.App
import com.elletor.hooroodance.base.BaseActivity
import com.elletor.hooroodance.ble.BleDevice
import com.elletor.hooroodance.ble.BleHelper
import com.elletor.hooroodance.ble.BlePeripheral
import com.elletor.hooroodance.ble.DeviceManager
import com.elletor.hooroodance.ble.ScannerManager
import com.elletor.hooroodance.databinding.AcScanQrBinding
import com.elletor.hooroodance.utils.BgMusicManager
import com.elletor.hooroodance.utils.UMengUtils
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.setWidthHeight
import com.elletor.watch.base.viewmodel.BaseViewModel
import com.elletor.watch.ext.runMain
import com.elletor.watch.ext.scopeLife
import com.elletor.watch.ext.startDelay
import com.elletor.watch.ext.toHex
import com.elletor.watch.ext.toast
import com.elletor.watch.utils.GpsUtils
import com.elletor.watch.utils.launcher.actions.enableBle
import com.elletor.watch.utils.launcher.actions.enableGps

class ScanQrHwAc : BaseActivity<BaseViewModel, AcScanQrBinding>() {


    private var savedInstanceState: Bundle? = null

    private var remoteView: RemoteView? = null
    /**
     * MAC_DANCE value from the last accepted QR code, saved with the device record when the
     * connection succeeds.
     */
    private var macResult = ""

    /**
     * Set when a valid code starts a search; while true, parseResult drops every new scan result.
     */
    private var isConnecting = false
    private var peripheral: BlePeripheral? = null
    private var scanDevice: ScanDevice? = null
    /**
     * Once true, onDestroy leaves the peripheral alive, because BleHelper has taken it over.
     */
    private var connectSuccess = false
    override fun initView(savedInstanceState: Bundle?) {
        hideBottomUIMenu()
        // The camera view is built only after all permissions are granted and both switches are
        // on.
        request()
    }

    override fun isBlack(): Boolean = false
    override fun showTitleView(): Boolean = false

    override fun initTitleBar() {
        mBind.titleBar.run {
            setBackgroundColor(Color.TRANSPARENT)
            leftView.setWidthHeight((64.dp), (64.dp))
        }
    }


    /**
     * 检测gps和蓝牙是否开启了
     */
    private fun checkGpsAndBleSwitch() {

        // locService holds the Bluetooth switch state and locSDK the location-service state.
        val locService = BleHelper.isBleEnable()
        val locSDK = GpsUtils.isLocServiceEnable(this)

        // Bluetooth is checked before location; each enable prompt re-enters this method on
        // success so the other switch is checked next, and refusing either one closes the screen.
        when {
            locService && locSDK -> {
                setCameraView()
            }

            !locService -> {
                enableBle {
                    if (it) checkGpsAndBleSwitch()
                    else
                        finish()
                }
            }

            !locSDK -> {
                enableGps {
                    if (it) checkGpsAndBleSwitch()
                    else
                        finish()
                }
            }
        }


    }

    /**
     * 请求权限
     */
    private fun request() {
        XXPermissions.with(this)
            //需要请示的权限
            .permission(ArrayList<String>().apply {
                add(Permission.CAMERA)
                // API 31 and up need the runtime Bluetooth permissions; below that only camera and
                // fine location are requested.
                if (Build.VERSION.SDK_INT > 30) {
                    add(Permission.BLUETOOTH_SCAN)
                    add(Permission.BLUETOOTH_CONNECT)
                    add(Permission.BLUETOOTH_ADVERTISE)
                }
                add(Permission.ACCESS_FINE_LOCATION)
            }.toTypedArray())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // A partial grant does nothing here; the denied ones arrive in onDenied.
                    if (all)
                        checkGpsAndBleSwitch()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    // A permanent denial opens the system settings and sets checkPro so onResume
                    // asks again on return; an ordinary denial asks again at once.
                    if (never) {
                        toast("You have refused permission to obtain, please go to Settings to enable")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        checkPro = true
                        XXPermissions.startPermissionActivity(
                            this@ScanQrHwAc,
                            permissions
                        )
                    } else {
                        request()
                    }

                }
            })


    }

    private fun setCameraView() {
        // Any earlier view is destroyed and removed first, so repeated calls leave one camera view
        // in the container.
        remoteView?.run {
            onDestroy()
            mBind.camera.removeAllViews()
        }
        val scanFrameSize = 260.dp
        //设置扫描区域，居中于屏幕
        val rect = Rect()
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getAppScreenHeight()
        // Centres the box, e.g. a 1080x2000 px screen with 260.dp = 780 px gives left 150, right
        // 930, top 610, bottom 1390.
        rect.left = screenWidth / 2 - scanFrameSize / 2
        rect.right = screenWidth / 2 + scanFrameSize / 2
        rect.top = screenHeight / 2 - scanFrameSize / 2
        rect.bottom = screenHeight / 2 + scanFrameSize / 2
        //初始化 RemoteView
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect)
            .setFormat(HmsScan.QRCODE_SCAN_TYPE).build()
        // Only the first result is used, and only when its originalValue is non-empty.
        remoteView?.setOnResultCallback { result ->
            if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(
                    result[0].originalValue
                )
            ) {
                parseResult(result[0].originalValue)
            }
        }
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        //加载布局至Activity
        remoteView?.onCreate(savedInstanceState)
        mBind.camera.addView(remoteView, params)

    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        // When the app comes back from the background, music playback is restarted and the flag
        // cleared so it happens once.
        if (App.instance.isBgCome) {
            App.instance.playingMusic(BgMusicManager.PLAY_MUSIC)
            App.instance.isBgCome = false
        }
        if (checkPro) {
            checkPro = false
            request()
        }
        remoteView?.run {
            onResume()
        }
    }

    /**
     * Set just before the user is sent to the permission settings page, so returning to this
     * screen repeats the request.
     */
    private var checkPro = false

    override fun onPause() {
        super.onPause()
        remoteView?.run {
            onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        scanDevice = null
        ScannerManager.stopScan()
        peripheral?.removeConnectCallback(connectListener)
        // On a successful connection the peripheral now belongs to BleHelper, so it is only torn
        // down if no connection succeeded.
        if (!connectSuccess) {
            destroy()
        }
        remoteView?.run {
            onDestroy()
        }
    }

    override fun onStop() {
        super.onStop()
        remoteView?.run {
            onStop()
        }
    }

    /**
     * 解析二维码
     */
    private fun parseResult(resultStr: String?) {
        resultStr?.logE("结果")
        // Results are dropped during a search; otherwise continuous scanning is paused so the same
        // code is not decoded again.
        if (this.isConnecting) return
        remoteView?.pauseContinuouslyScan()

        // Called for every decoded code, while wearScan below runs only for codes that carry
        // MAC_DANCE.
        UMengUtils.wearScanNumber()

        val result = kotlin.runCatching {
            Uri.parse(resultStr).getQueryParameter("MAC_DANCE")!!
        }
        result.onSuccess {
            UMengUtils.wearScan()
            this.macResult = it
            // The loading dialog cannot be dismissed by the user while the search and connection
            // run.
            mShowDia.setCancelable(false)
            mShowDia.setCanceledOnTouchOutside(false)
            showLoad("Searching for devices...")
            it.logE("mac")
            this.isConnecting = true
            scanAndConnect(it)
        }
        result.onFailure {
            this.isConnecting = false
            toast("Please scan HoorooDance App QR code")
            restartScan()
        }
    }

    fun restartScan(){
        // isConnecting is cleared at once, but scanning resumes only after 1000 ms so the same
        // code is not read again immediately.
        scopeLife {
            isConnecting = false
            startDelay(
                runMain {
                    remoteView?.resumeContinuouslyScan()
                },
                1000L
            ).await()
        }
    }

    private fun scanAndConnect(mac: String) {

        // Searches for the MAC taken from the QR code; hits come back through onScanning.
        ScannerManager.startScanShAd(null, mac, object : ScanCallback() {
            override fun onScanStarted() = Unit

            override fun onScanning(result: ScanDevice?) {
                "搜索到设备".logE()
                if (result != null) {
                    this@ScanQrHwAc.scanDevice = result
                    // The previous peripheral is unhooked and destroyed before a new one is made,
                    // so a second hit never leaves two connections reporting to the listener.
                    peripheral?.removeConnectCallback(connectListener)
                    peripheral?.destroy()
                    peripheral =
                        BlePeripheral(this@ScanQrHwAc.scanDevice, BleHelper.getUuidServices())
                    peripheral?.addConnectCallback(connectListener)
                    peripheral?.connect()
                }
            }

            override fun onScanFinished(scanResultList: MutableList<ScanDevice>?) {
                // Only an empty list restarts scanning here; when a device was found, the outcome
                // is reported by connectListener.
                if (scanResultList.isNullOrEmpty()) {
                    restartScan()
                    hideLoad()
                }
            }

            override fun onScanFailed(errorCode: Int) {
                destroy()
                restartScan()
                toast("Unable to search for device，Retry")
                hideLoad()
            }

        })

    }


    /**
     * Lazy single instance, so removeConnectCallback and addConnectCallback on different
     * peripherals always refer to the same object.
     */
    private val connectListener by lazy {
        object : ConnectStateCallback() {
            override fun onStartConnect() {
                showLoad("Connecting Devices...")
            }

            override fun onConnectFail(exception: BLEException?) {

                toast("Connect Fail,Retry")
                restartScan()
                hideLoad()
            }

            override fun onConnectSuccess(device: Peripheral?, status: Int) {
                isConnecting = false
                // scanDevice is cleared in onDestroy, so a success arriving after the screen is
                // gone is treated as a failure.
                if (scanDevice == null) {
                    toast("Connect Fail,Retry")
                    destroy()
                    restartScan()
                    hideLoad()
                    return
                }
                // Must be set before finish so onDestroy skips destroy and the connection
                // survives.
                connectSuccess = true
                scanDevice?.run {
                    DeviceManager.addDevice(
                        BleDevice(
                            address,
                            name,
                            scanRecord.bytes.toHex(),
                            macResult
                        )
                    )
                }
                scopeLife {
                    BleHelper.replaceBtDevice(peripheral)
                    hideLoad()
                    finish()
                }


            }

            /**
             * A disconnect at any stage closes the dialog and returns to scanning.
             */
            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: String?,
                status: Int
            ) {

                hideLoad()
                restartScan()
            }


        }
    }

    /**
     * Releases the current peripheral without clearing the field; used on the failure paths and
     * from onDestroy.
     */
    override fun destroy() {
        peripheral?.removeConnectCallback(connectListener)
        peripheral?.destroy()
    }

}
