/*
 * An update prompt that cannot be cancelled. It shows the text from the UpdateBean given through
 * setDate, which must be called before loadView. Confirm opens the app market.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.elletor.hooroodance.bean.UpdateBean
import com.elletor.hooroodance.databinding.DiaDanceUpdateBinding
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.elletor.watch.utils.MarketUtils

class DanceUpdateDia(
    context: Context,
    themeResId: Int = 0
) : BaseDia<DiaDanceUpdateBinding>(context, themeResId) {

    private var updateBean: UpdateBean? = null

    override fun width(): Int = 419.5f.dp

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivConfirm.onClick {
            MarketUtils.marketIntent(context)
            // When forcibly is 1, the dialog stays open after opening the market, so the user
            // cannot leave it; any other value, or no bean at all, dismisses it.
            if (updateBean?.forcibly != 1)
                dismiss()
        }
    }

    override fun loadView() {
        super.loadView()

        // If there is no bean or no present text, the content is shown as an empty string.
        mBind.tvContent.setItalicText(updateBean?.present ?: "")
    }

    fun setDate(updateBean: UpdateBean) {
        this.updateBean = updateBean
    }

}
