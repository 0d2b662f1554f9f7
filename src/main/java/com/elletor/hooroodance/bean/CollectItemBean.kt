/*
 * Serializable game entry record; every property has a default, so keys missing from the input
 * decode to those defaults.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

@Serializable
data class CollectItemBean(
    val background: String = "",
    val createdTime: String? = "",
    val gameName: String? = "",
    val gid: Int = 0,
    val id: Int? = 0,
    val lastUpdatedTime: String? = "",
    val uid: Int? = 0
)
