/*
 * A non-cancelable dialog that shows the user's avatar and a greeting, and signs out by clearing
 * LoginManager.login.
 */
package com.elletor.hooroodance.ui.dia

import android.content.Context
import androidx.annotation.StyleRes
import com.blankj.utilcode.util.ScreenUtils
import com.elletor.hooroodance.R
import com.elletor.hooroodance.base.LoginManager
import com.elletor.hooroodance.databinding.DiaSignOutBinding
import com.elletor.watch.base.ext.onClick
import com.elletor.watch.dia.BaseDia
import com.template.image.loadCircleImage

class SignOutDia(
    context: Context,
    @StyleRes themeResId: Int = 0
) : BaseDia<DiaSignOutBinding>(context, themeResId) {

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBind.ivClose.onClick {
            dismiss()
        }
        mBind.tvSignOut.onClick {
            // Setting login to null is the whole sign-out step; the close button leaves it
            // untouched.
            LoginManager.login = null
            dismiss()
        }
    }

    override fun loadView() {
        mBind.ivHeard.loadCircleImage(LoginManager.imageUrl, 0, 0, R.drawable.ic_default_heard)
        // Only the text before the first & is shown, so Ann&123 gives "Hello, Ann". If reading or
        // splitting the name throws, the name part falls back to empty.
        mBind.tvName.text = "Hello, ${kotlin.runCatching { LoginManager.nickName.split("&")[0] }.getOrDefault("")}"
        super.loadView()
    }

    override fun width(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8).toInt()
    }
}
