/*
 * Holds a recharge order's result, counts, trade identifiers and VIP times as one serializable
 * value.
 */
package com.elletor.hooroodance.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when any JSON key is missing; only vipTime
 * stays reassignable.
 */
@Serializable
data class OrderRechargeBean(
    var vipTime: Long = 0,
    val code: String = "",
    val count: Int = 0,
    val danceTicketNum: Int = 0,
    val data: String = "",
    val result: Boolean = false,
    val tradeCode: String = "",
    val tradeNo: String = "",
    val vipDeadline: Long = 0

)
