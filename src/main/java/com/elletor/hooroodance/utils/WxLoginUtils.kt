package com.elletor.hooroodance.utils

import androidx.fragment.app.Fragment

/**
 * 微信登录。本构建不含微信 SDK，无法拉起微信授权，登录以"不支持"结束
 */
object WxLoginUtils {

    /** 微信 SDK 的 ErrCode.ERR_UNSUPPORT */
    private const val ERR_UNSUPPORT = -5

    fun wechatLogin(fragment: Fragment, listener: OnWeChatLoginListener) {
        listener.error(ERR_UNSUPPORT)
    }
}
