/*
 * Shows a dialog that cannot be cancelled, with content text, an optional cancel view and a
 * confirm view whose labels can be set. Apart from setCancelShow, the setters only store values,
 * which loadView copies into the views. They must be called before the dialog loads to take
 * effect. Confirm dismisses the dialog and then calls the listener.
 */
package com.elletor.hooroodance.ui.dia.dance

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.databinding.DiaCommon1Binding
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.dia.BaseDia

class Common1Dia constructor(context: Context, themeResId: Int = 0) :
    BaseDia<DiaCommon1Binding>(context, themeResId) {
    private var content: CharSequence = ""
    private var cancelStr: String = "取消"
    private var okStr: String = "确定"
    var showCancel: Boolean = true

    fun setCancelShow(show: Boolean) {
        // The value is stored as well as applied, so the next loadView keeps this visibility
        // instead of resetting it.
        showCancel = show
        mBind.ivCancel.show(show)
    }

    fun setCancelStr(cancelStr:String) {
        this.cancelStr = cancelStr
    }
    fun setOkStr(okStr:String) {
        this.okStr = okStr
    }

    fun setText(content: CharSequence) {
        this.content = content
    }

    var confirmClick: ConfirmClickListener? = null


    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivCancel.onClick {
            dismiss()
        }
        mBind.ivConfirm.onClick {
            dismiss()
            confirmClick?.confirm()
        }

    }

    override fun loadView() {
        super.loadView()
        mBind.ivCancel.show(showCancel)
        mBind.tvContent.text = content
        mBind.ivCancel.text = cancelStr
        mBind.ivConfirm.text = okStr
    }

    override fun dismiss() {

        super.dismiss()
    }

    interface ConfirmClickListener {
        fun confirm()
    }

    override fun width(): Int {
        // Ninety percent of the screen width, e.g. 972 px on a 1080 px wide screen.
        return (ScreenUtils.getScreenWidth() * 0.9).toInt()
    }
}
