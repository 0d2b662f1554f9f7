/*
 * Shows an update prompt filled from an UpdateBean, with the version and description text, a
 * confirm button that opens the app market through MarketUtils, and a close icon. Back presses and
 * outside touches are turned off, so the close icon is the only way to dismiss the dialog.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.elletor.hooroodance.bean.UpdateBean
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.base.ext.show
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.utils.MarketUtils
import com.elletor.hooroodance.databinding.DiaUpdateBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class UpdateDia(context: Context, themeResId: Int = 0) :
    BaseDia<DiaUpdateBinding>(context, themeResId) {
    private var updateBean: UpdateBean? = null
    fun setDate(updateBean: UpdateBean) {
        this.updateBean = updateBean
    }

    override fun loadView() {
        super.loadView()
        // The close icon is hidden only when forcibly equals 1. With no bean set, the test is null
        // != 1, so the icon shows.
        mBind.ivClose.show(updateBean?.forcibly != 1)
        mBind.tvVersion.text = updateBean?.vsnumber ?: ""
        mBind.tvDesc.text = updateBean?.present ?: ""
        mBind.ivClose.onClick { dismiss() }

    }

    override fun width(): Int {
        return AutoSizeUtils.dp2px(context, 302F)
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.tvOk.onClick {

            MarketUtils.marketIntent(context)
        }
    }

    /**
     * This runs after loadView has set the icon, so it can override the forcibly rule.
     */
    fun setCancelGone(gone: Boolean = true) {
        mBind.ivClose.show(!gone)
    }
}
