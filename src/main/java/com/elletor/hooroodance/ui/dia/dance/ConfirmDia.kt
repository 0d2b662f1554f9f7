/*
 * Shows a dialog that cannot be cancelled, with text stored by setText and applied in loadView.
 * Cancel and confirm both dismiss the dialog, and only confirm then calls the registered
 * ConfirmClickListener.
 */
package com.elletor.hooroodance.ui.dia.dance

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.databinding.DiaConfirmBinding
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia

class ConfirmDia constructor(context: Context, themeResId: Int = 0) :
    BaseDia<DiaConfirmBinding>(context, themeResId) {
    private var content: String = ""
    fun setText(content: String) {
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
        mBind.tvContent.setText(content)
    }

    override fun dismiss() {

        super.dismiss()
    }

    /**
     * The JVM name keeps this method from clashing with the setter generated for the public
     * confirmClick property, which has the same signature.
     */
    @JvmName("confirmClickOf")
    fun setConfirmClick(click: ConfirmClickListener?) { confirmClick = click }

    fun interface ConfirmClickListener {
        fun confirm()
    }

    override fun width(): Int {
        return (ScreenUtils.getScreenWidth() * 0.9).toInt()
    }
}
