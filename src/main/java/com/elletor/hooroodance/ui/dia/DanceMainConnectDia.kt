/*
 * Shows whether a wearable is connected through HwHelper, with its device name, icon and colour.
 * loadView attaches an observer to HwHelper.connectLive and re-initialises HwHelper if it is not
 * connected. The dismiss listener removes that observer, and initView starts a device-manager
 * permission check.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.Observer
import com.huawei.wearengine.auth.Permission
import com.elletor.hooroodance.R
import com.elletor.hooroodance.databinding.DiaDanceMainConnectBinding
import com.elletor.hooroodance.hw.HwHelper
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.ext.scope

class DanceMainConnectDia(context: Context) : BaseDia<DiaDanceMainConnectBinding>(context) {

    private var descStr: String = ""

    override fun width(): Int = 419.5f.dp

    /**
     * true shows the connected text with the device name in yellow and the OK icon; false shows
     * the not-connected text in red and the failure icon.
     */
    private val observer: Observer<Boolean> by lazy {
        Observer {
            mBind.tvConnectStatus.setText(
                if (it) "已连接[${HwHelper.deviceName}]" else "未连接体感设备"
            )
            mBind.ivConnectStatus.setImageResource(
                if (it)
                    R.drawable.ic_connect_status_ok
                else
                    R.drawable.ic_connect_status_faile
            )
            mBind.tvConnectStatus.setTextColor(
                Color.parseColor(
                    if (it)
                        "#FFFFE400"
                    else
                        "#FFFF0042"
                )
            )
        }
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The result lambda is empty, so the dialog reacts to the check only through connectLive
        // updates.
        scope {
            HwHelper.openCheck(arrayOf(Permission.DEVICE_MANAGER)) {

            }
        }
        mBind.ivClose.onClick {
            dismiss()
        }
        setOnDismissListener {
            HwHelper.connectLive.removeObserver(observer)
        }
    }

    override fun loadView() {
        super.loadView()
        // The observer is attached before reInit, so any connection change that reInit causes
        // reaches this dialog.
        HwHelper.connectLive.observeForever(observer)
        if (!HwHelper.isConnect()) {
            HwHelper.reInit()
        }
    }

}
