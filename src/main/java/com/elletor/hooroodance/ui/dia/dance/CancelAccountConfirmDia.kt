/*
 * Shows a dialog that cannot be cancelled. Its confirm button stays disabled until an Interval
 * timer reports a tick of 0. Each loadView stops any earlier timer, disables the button and starts
 * a new timer. Dismissing stops the timer, so its callback no longer updates the views. Pressing
 * confirm dismisses the dialog first and then calls the registered ConfirmClickListener.
 */
package com.elletor.hooroodance.ui.dia.dance

import android.content.Context
import android.graphics.Color
import com.elletor.hooroodance.R
import com.elletor.hooroodance.databinding.DiaCancelAccountConfirmBinding
import com.elletor.watch.base.ext.getDp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.utils.timer.Interval
import com.elletor.watch.widgets.spanner.Spanner
import java.util.concurrent.TimeUnit

class CancelAccountConfirmDia constructor(context: Context, themeResId: Int = 0) :
    BaseDia<DiaCancelAccountConfirmBinding>(context, themeResId) {
    private var content: String = ""
    fun setText(content: String) {
        this.content = content
    }

    var confirmClick: ConfirmClickListener? = null
    var timer: Interval? = null

    override fun initView() {
        // Back presses and outside taps cannot close the dialog, so the cancel and confirm views
        // are the only ways out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.tvCancel.onClick {
            dismiss()
        }
        // The two resource strings are joined with a newline, and each part is found by its full
        // text so it gets its own color.
        mBind.tvContent.setText(
            Spanner.from(
                context.getString(R.string.cancel_content_all) + "\n" + context.getString(
                    R.string.cancel_content_all_pre
                )
            )
                .all(context.getString(R.string.cancel_content_all))
                .textColor(Color.parseColor("#FFFFE400"))
                .all(context.getString(R.string.cancel_content_all_pre))
                .textColor(Color.parseColor("#FF00F0FF"))
        )
        mBind.tvConfire.onClick {
            dismiss()
            confirmClick?.confirm()
        }
    }

    override fun loadView() {
        super.loadView()
        // Stopping the previous timer first keeps two timers from updating the button when the
        // dialog is loaded again.
        timer?.stop()
        mBind.tvConfire.isEnabled = false
        timer = Interval(0L, 1L, TimeUnit.SECONDS, 10, 0).subscribe {
            mBind.tvConfire.setItalicText("确认(${it}s)")
            // A nonzero tick keeps the button disabled with the unable background; only tick 0
            // enables it and switches to the normal background.
            if (it == 0L) {
                mBind.tvConfire.isEnabled = true
                mBind.tvConfire.setItalicText("确认")
                mBind.tvConfire.setBackgroundResource(R.drawable.ic_cancel_confire)
            } else {
                mBind.tvConfire.isEnabled = false
                mBind.tvConfire.setBackgroundResource(R.drawable.ic_cancel_confire_unable)
            }
        }
        timer?.start()
    }

    override fun dismiss() {
        timer?.stop()
        super.dismiss()
    }

    @JvmName("confirmClickOf")
    fun setConfirmClick(click: ConfirmClickListener?) { confirmClick = click }

    fun interface ConfirmClickListener {
        fun confirm()
    }

    override fun width(): Int {
        return getDp(419.5f)
    }

}
