/*
 * Holds a user's purchase limits, ticket count and VIP timing; kotlinx.serialization fills any
 * field missing from the input with empty or zero.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

@Serializable
data class DanceUserAccountBean(
    val purchaseLimitList: List<String> = mutableListOf(),
    val ticketNum: Int = 0,
    var vipDeadline: Long = 0,
    var vipTime: Long = 0
){
}
