package com.elletor.hooroodance.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx.serialization decode payloads that omit fields; isObtain stays mutable so
 * callers can flip it.
 */
@Parcelize
@Serializable
data class HeadListBean(
    val enNote: String = "",
    val id: Int  = 0,
    val note: String = "",
    var isObtain:Boolean = false,
    val type: Int  = 0,
    val url: String  = ""
):Parcelable
