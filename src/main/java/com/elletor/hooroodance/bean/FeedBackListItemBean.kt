/*
 * Holds one feedback entry as a plain data carrier, built from serialized data.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization decodes input missing any key to an empty
 * string or zero.
 */
@Serializable
data class FeedBackListItemBean(
    val app: String = "",
    val content: String = "",
    val createTime: String = "",
    val handleTime: String = "",
    val id: Int = 0,
    val img: String = "",
    val mobile: String = "",
    val notes: String = "",
    val status: Int = 0,
    val uid: Int = 0,
    val uip: Int = 0,
    val updateTime: String = "",
    val urls: String = ""
)
