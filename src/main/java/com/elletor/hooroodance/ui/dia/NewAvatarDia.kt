/*
 * A full-screen dialog that shows a newly unlocked avatar image and its note from a HeadListBean.
 * The change button passes the bean to changAction, and skip closes the dialog. setData must run
 * before loadView reads the lateinit bean.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.R
import com.elletor.hooroodance.bean.HeadListBean
import com.elletor.hooroodance.databinding.DiaUnlockAvatarBinding
import com.elletor.watch.base.ext.dp
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.template.image.loadRoundCornerImage

class NewAvatarDia (context: Context) : BaseDia<DiaUnlockAvatarBinding>(context) {

    private lateinit var headListBean: HeadListBean
    /**
     * Defaults to a no-op. Change does not dismiss the dialog, so the caller's action decides
     * whether it closes.
     */
    var changAction: (HeadListBean) -> Unit = {

    }

    override fun dimAmount(): Float {
        return 0.8f
    }

    override fun width(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun height(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun initView() {
        // Back and outside taps are ignored, so the dialog closes only through skip or the
        // caller's action.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.tvChange.onClick {
            //更换头像
            changAction.invoke(headListBean)
        }
        //跳过
        mBind.tvSkip.onClick {
            dismiss()
        }
    }

    fun setData(headListBean: HeadListBean) {
        this.headListBean = headListBean
    }

    override fun loadView() {
        super.loadView()
        mBind.tvDesc.text = headListBean.note

        // Loads the image with 5dp rounded corners, showing the grey default avatar until it
        // arrives.
        mBind.userAvatar.loadRoundCornerImage(headListBean.url, 5.dp, placeholder = R.drawable.ic_gray_default_avatar)
    }

}
