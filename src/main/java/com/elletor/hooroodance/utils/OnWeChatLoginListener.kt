/*
 * Receives the result of a WeChat login: an error code, or the user's info.
 */
package com.elletor.hooroodance.utils

import com.elletor.hooroodance.wxapi.WeChatUserInfo

interface OnWeChatLoginListener {
    fun error(errorCode: Int)
    fun success(weChatUserInfo: WeChatUserInfo)
}
