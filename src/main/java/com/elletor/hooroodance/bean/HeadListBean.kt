/*
 * Describes one avatar entry that can be serialized or parcelled; every constructor field has a
 * default, so decoding tolerates missing keys, and only isObtain among them can change afterwards.
 */
package com.elletor.hooroodance.bean

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Parcelize
@Serializable
data class HeadListBean(
    val enNote: String = "",
    val id: Int  = 0,
    val note: String = "",
    var isObtain:Boolean = false,
    val type: Int  = 0,
    val url: String  = ""
):Parcelable {
    //修改头像时提交的头像地址
    @IgnoredOnParcel
    @Transient
    var imageurl: String = ""

    /**
     * Always returns url and stores nothing of its own.
     */
    val headImg: String
        get() = url
}
