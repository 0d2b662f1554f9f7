/*
 * Shows a loading dialog that cannot be cancelled by tapping outside and wraps its width to its
 * content. The text set through setShowMsg is shown on loadView only when it is non-empty;
 * otherwise the text view is hidden.
 */
package com.elletor.watch.dia

import android.content.Context
import android.view.WindowManager
import com.elletor.watch.base.ext.show
import com.elletor.watch.databinding.LoadDialogBinding

class LoadDialog(context: Context) : BaseDia<LoadDialogBinding>(context) {
    override fun initView() {
        setCanceledOnTouchOutside(false)
    }

    var msg: String? = null

    fun setShowMsg(msg: String?) {
        this.msg = msg
    }

    override fun loadView() {
        super.loadView()
        mBind.msg.show(!msg.isNullOrEmpty())
        mBind.msg.text = msg
    }

    override fun width(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }
}
