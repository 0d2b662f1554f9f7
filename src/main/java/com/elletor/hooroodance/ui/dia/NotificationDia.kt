/*
 * A modal prompt, 80% of the screen wide, asking the user to enable notifications. Confirm opens
 * the system notification settings through the Umeng push agent, and either button closes it.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.databinding.DiaNotifacationBinding
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.umeng.message.PushAgent

class NotificationDia(context: Context, themeResId: Int = 0) : BaseDia<DiaNotifacationBinding>(context, themeResId) {

    override fun width(): Int {
        // On a 1080px-wide screen this gives 864px.
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }
    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivCancel.onClick {
            dismiss()
        }
        mBind.ivConfirm.onClick {
            PushAgent.getInstance(context).openNotificationSettings()
            dismiss()
        }
    }

    override fun loadView() {
        super.loadView()

    }
}
