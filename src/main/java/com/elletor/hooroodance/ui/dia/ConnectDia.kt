/*
 * Shows the Bluetooth connection state of the stored device and lets the user either reconnect to
 * it or open the QR scan screen to add a new one. loadView registers a lazily built observer on
 * BleHelper.connectStatus, and the dismiss listener set in initView stops the animation and
 * removes that same observer. Reconnecting goes through BleHelper.connectByAddress, and the dialog
 * closes itself on a successful connect.
 */
package com.elletor.hooroodance.ui.dia

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import androidx.lifecycle.Observer
import cn.privonia.ble.peripheral.ConnectionState
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.R
import com.elletor.hooroodance.ble.BleHelper
import com.elletor.hooroodance.ble.DeviceManager
import com.elletor.hooroodance.ble.haveDevice
import com.elletor.hooroodance.databinding.DiaConnectBinding
import com.elletor.hooroodance.ui.ScanQrHwAc
import com.elletor.hooroodance.utils.BleSearchConnectListener
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.toast
import com.elletor.watch.utils.intent.newTask
import android.content.Intent

class ConnectDia(context: Context) : BaseDia<DiaConnectBinding>(context) {
    /**
     * Taken from the connecting image's background in initView, or null if that background is not
     * an AnimationDrawable, in which case every start and stop call is skipped.
     */
    private var animationDrawable: AnimationDrawable? = null

    /**
     * Lazy so one instance exists: removeObserver only detaches the exact object given to
     * observeForever, and a fresh Observer would stay attached.
     */
    private val observer: Observer<ConnectionState> by lazy {
        Observer {
            // Only the connecting state shows the animated view; every other state, including
            // disconnected, shows the static icon instead.
            mBind.ivConnecting.show(it == ConnectionState.CONNECT_CONNECTING)
            mBind.ivConnect.show(it != ConnectionState.CONNECT_CONNECTING)
            if (it == ConnectionState.CONNECT_CONNECTING) {
                animationDrawable?.start()
            } else {
                animationDrawable?.stop()
            }
            // Only connected picks the connected icon; every other state gets the disconnect icon,
            // which is hidden anyway while connecting.
            mBind.ivConnect.setImageResource(
                if (it == ConnectionState.CONNECT_CONNECTED)
                    R.drawable.ic_dia_connected
                else
                    R.drawable.ic_dia_disconnect
            )
        }
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        animationDrawable = mBind.ivConnecting.background as? AnimationDrawable
        mBind.tvConnectOld.onClick {
            // Without a stored device the click does nothing, matching the grey colour loadView
            // gives this button.
            if (haveDevice) {
                // Both guards stop a second connect from starting while one is already in progress
                // or has succeeded.
                if (BleHelper.connectStatus.value == ConnectionState.CONNECT_CONNECTED) {
                    toast("Already Connected")
                    return@onClick
                }
                if (BleHelper.connectStatus.value == ConnectionState.CONNECT_CONNECTING) {
                    toast("Connecting,Please wait")
                    return@onClick
                }
                DeviceManager.currentDevice.value?.let {
                    BleHelper.connectByAddress(it.adMac, object : BleSearchConnectListener {
                        override fun searchSuccess() {
                        }

                        // Dismissing here also runs the dismiss listener, so the status observer
                        // is removed on success.
                        override fun connectSuccess() {
                            dismiss()
                        }

                        override fun fail(errorCode: Int) {
                            toast("Connect Fail,Retry")
                        }

                    })
                }
            }
        }
        mBind.tvConnectNew.onClick {
            val intent = Intent(context, ScanQrHwAc::class.java)
            // Android needs a new-task flag to start an activity from a non-Activity context, such
            // as the application context.
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
            dismiss()
        }
        mBind.ivClose.onClick {
            dismiss()
        }
        // The observer is removed only here; this listener runs on every dismissal, including
        // the buttons.
        setOnDismissListener {
            animationDrawable?.stop()
            BleHelper.connectStatus.removeObserver(observer)
        }
    }

    override fun loadView() {
        super.loadView()
        mBind.tvConnectOld.delegate.apply {
            setBackgroundColor(
                Color.parseColor(
                    if (haveDevice)
                        "#FFE88F65"
                    else
                        "#FFA3A3A3"
                )
            )
        }
        // observeForever has no lifecycle owner, so it stays attached until the dismiss listener
        // removes it; if a value is already set, LiveData delivers it at once, so the icons show
        // the current state immediately.
        BleHelper.connectStatus.observeForever(observer)
    }

    /**
     * 87% of the screen width, truncated by toInt; for example, 1080 px gives 939.
     */
    override fun width(): Int = (ScreenUtils.getScreenWidth() * 0.87).toInt()
}
