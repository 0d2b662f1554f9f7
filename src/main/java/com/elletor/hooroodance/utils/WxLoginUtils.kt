/*
 * Calls WeChatStandIn.signIn with a success callback that decodes the returned string into
 * WeChatUserInfo through jsonDecoder, and passes errors straight to listener.error; a decode
 * failure throws inside the success callback rather than reaching listener.error.
 */
package com.elletor.hooroodance.utils

import androidx.fragment.app.Fragment
import com.elletor.hooroodance.wxapi.WeChatUserInfo
import com.elletor.watch.ext.jsonDecoder
import com.tencent.mm.opensdk.WeChatStandIn

/**
 * 微信登录：微信 SDK 授权并取回用户信息，用户交给 listener 的 success，失败时交出错误码
 */
object WxLoginUtils {

    fun wechatLogin(fragment: Fragment, listener: OnWeChatLoginListener) {
        WeChatStandIn.signIn({ listener.success(jsonDecoder.decodeFromString(WeChatUserInfo.serializer(), it)) }, listener::error)
    }
}
