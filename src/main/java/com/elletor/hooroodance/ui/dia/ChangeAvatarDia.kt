/*
 * Shows a non-cancelable dialog with one avatar's rounded image and note, both taken from a
 * HeadListBean. setData must run before loadView or a change click, because the bean is lateinit.
 * The change button passes that bean to changAction, and the skip button dismisses the dialog.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.databinding.DiaChangeAvatarBinding
import com.elletor.watch.base.ext.getDp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.template.image.loadRoundCornerImage

class ChangeAvatarDia(context: Context) : BaseDia<DiaChangeAvatarBinding>(context) {
    private lateinit var headListBean: HeadListBean
    /**
     * The default does nothing, and a change click does not dismiss the dialog by itself.
     */
    var changAction: (headListBean: HeadListBean) -> Unit = {}

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.tvChange.onClick {
            changAction(headListBean)
        }
        mBind.tvSkip.onClick { dismiss() }
    }

    fun setData(headListBean: HeadListBean) {
        this.headListBean = headListBean
    }

    override fun loadView() {
        super.loadView()
        mBind.userAvatar.loadRoundCornerImage(headListBean.url, 5.getDp())
        mBind.tvDesc.text = headListBean.note
    }

    /**
     * The dialog is sized to the full screen width and height, with the background dimmed by 0.8.
     */
    override fun width() = ScreenUtils.getScreenWidth()
    override fun height() = ScreenUtils.getScreenHeight()

    override fun dimAmount(): Float {
        return 0.8f
    }
}
