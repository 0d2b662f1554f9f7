/*
 * Holds a WeChat user's profile as strings for kotlinx.serialization; each field defaults to
 * empty, so JSON lacking a key still decodes.
 */
package com.elletor.hooroodance.wxapi

import kotlinx.serialization.Serializable

@Serializable
data class WeChatUserInfo(
    val openid: String = "",
    val nickname: String = "",
    val sex: String = "",
    val province: String = "",
    val city: String = "",
    val country: String = "",
    val headimgurl: String = "",
    val unionid: String = ""
) {
    /**
     * Quotes each value, so empty fields show as ''.
     */
    override fun toString(): String {
        return "WeChatUserInfo(openid='$openid', nickname='$nickname', sex='$sex', province='$province', city='$city', country='$country', headimgurl='$headimgurl', unionid='$unionid')"
    }
}
