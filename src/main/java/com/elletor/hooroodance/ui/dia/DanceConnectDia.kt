/*
 * A non-cancellable notice dialog that shows one of two fixed description texts. The caller picks
 * the text before the view loads, and both the close and OK buttons simply dismiss it.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.elletor.hooroodance.databinding.DiaDanceConnectBinding
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia

class DanceConnectDia(context: Context) : BaseDia<DiaDanceConnectBinding>(context) {

    /**
     * Stays empty unless setOpenDesc or setConnectDesc is called before loadView, which is the
     * only place it is shown.
     */
    private var descStr: String = ""

    override fun width(): Int = 419.5f.dp

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivClose.onClick {
            dismiss()
        }
        mBind.btOk.onClick {
            dismiss()
        }
    }

    override fun loadView() {
        super.loadView()
        mBind.tvDesc.setItalicText(descStr)
    }

    fun setOpenDesc() {
        descStr = "您已连接手表，检测到您手表舞动时刻APP未打开。请打开手表APP配合使用。"
    }

    fun setConnectDesc() {
        descStr = "请确认手表/手环正常连接「华为运动健康APP」后再启动舞动时刻。"
    }

}
